/*
 * Opens a camera preview for a fragment in three stages: it asks for the camera permission, then
 * waits for the ProcessCameraProvider, then binds the preview and any extra use cases to the
 * fragment's lifecycle. Each stage starts only from the previous one's callback, so nothing is
 * bound before the permission request reports success. The bound Camera is handed to the optional
 * getCamera callback. Binding errors are logged and not thrown, so callers learn of success only
 * through that callback.
 */
package com.ralveza.ceju.common

import android.Manifest
import android.annotation.SuppressLint
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.Preview.SurfaceProvider
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.common.util.concurrent.ListenableFuture
import com.welsalia.permission.PermissionHelper
import logging.Logger

/**
 * 相机帮助类
 */
object CameraHelper {
    /**
     * 打开摄像头
     * @param fragment 传入 Fragment
     * @param surfaceProvider Preview.SurfaceProvider
     * @param cameraIsBack 是否是后置摄像头（后置是 true 默认，前置是false）
     * @param aspectRatio 预览比例，默认 AspectRatio.RATIO_16_9
     * @param useCases 可以传入其他用例，例如 ImageAnalysis 等
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun openCamera(
        fragment: Fragment,
        surfaceProvider: SurfaceProvider,
        cameraIsBack: Boolean = true,
        aspectRatio: Int = AspectRatio.RATIO_16_9,
        useCases: List<UseCase>? = null,
        getCamera: ((camera: Camera) -> Unit)? = null,
    ) {
        // 动态申请相机权限
        requestCameraPermission(
            fragment,
        ) {
            // 打开摄像头
            val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
            // The listener runs on the main executor once the future has completed, so the get
            // call in bindUseCases returns without waiting.
            cameraProviderFuture.addListener({
                // 绑用例
                bindUseCases(
                    cameraProviderFuture = cameraProviderFuture,
                    cameraIsBack = cameraIsBack,
                    fragment = fragment,
                    getCamera = getCamera,
                    aspectRatio = aspectRatio,
                    surfaceProvider = surfaceProvider,
                    useCases = useCases,
                )
            }, ContextCompat.getMainExecutor(fragment.requireContext()))
        }
    }

    /** 动态申请相机权限 */
    fun requestCameraPermission(
        fragment: Fragment,
        success: () -> Unit,
    ) {
        // success is passed as onSuccess, so the camera is opened only through that callback.
        PermissionHelper.requestPermission(
            fragment,
            Manifest.permission.CAMERA,
            "相机权限说明：\n用于打开摄像头，获取预览画面呈现给用户",
            "需要同意相机权限",
            onSuccess = success,
        )
    }

    //// 绑用例
    private fun bindUseCases(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        aspectRatio: Int,
        useCases: List<UseCase>?,
        cameraIsBack: Boolean,
        fragment: Fragment,
        getCamera: ((camera: Camera) -> Unit)?,
        surfaceProvider: SurfaceProvider,
    ) {
        // 摄像控制器
        val cameraProvider = cameraProviderFuture.get()
        // 预览视图
        val preview = Preview.Builder().setTargetAspectRatio(aspectRatio).build()
        // Frames reach the screen only through this provider, which the caller owns.
        preview.setSurfaceProvider(surfaceProvider)
        // For example, cameraIsBack = false selects the default front camera.
        val cameraSelector = if (cameraIsBack) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        // The preview is always first, and the caller's use cases follow it in their given order.
        val useCasesList: MutableList<UseCase> = mutableListOf(preview)
        if (useCases != null) {
            useCasesList.addAll(useCases)
        }
        try {
            // Every earlier binding is dropped first, so a second openCamera call, for example one
            // that switches cameras, replaces the old session rather than adding to it.
            cameraProvider.unbindAll()// 用例复位
            // Binding to the fragment makes the camera start and stop with the fragment's
            // lifecycle.
            val camera = cameraProvider.bindToLifecycle(
                fragment,
                cameraSelector,
                *useCasesList.toTypedArray()
            // 不固定的用例数量，需要将List转为Array
            )
            // This is reached only when binding succeeded.
            getCamera?.invoke(camera)
        } catch (exc: Exception) {
            // If binding fails, for example because no camera matches the selector, the error is
            // only logged and getCamera is not called.
            Logger.e(exc, "Use case binding failed")
        }
    }
}
