/*
 * Starts a CameraX preview inside a fragment once camera permission is granted. startCamera asks
 * through PermissionHelper, waits for the ProcessCameraProvider future, and then calls bindCamera
 * on the main executor. bindCamera builds a Preview with the requested aspect ratio, appends the
 * caller's extra use cases, picks the default back or front camera and binds them all to the
 * fragment's lifecycle. The bound Camera is handed back through the optional getCamera callback.
 * requestCameraPermission is a separate path that only requests permission and runs its success
 * block when the grant callback reports allGranted.
 */
package com.pelnedor.vest8.util

import android.Manifest
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.util.toast
import com.welsalia.permission.PermissionHelper
import com.google.common.util.concurrent.ListenableFuture
import o00O0oo.o000O00_2
import o00O0oo.o000oOoO_2
import logging.Logger

object CameraLauncher {
    /**
     * Asks for camera permission through PermissionHelper and, once it is granted, binds Preview plus any
     * extra useCases to the fragment's lifecycle.
     */
    fun startCamera(
        fragment: Fragment,
        surfaceProvider: Preview.SurfaceProvider,
        cameraIsBack: Boolean = true,
        aspectRatio: Int = AspectRatio.RATIO_16_9,
        useCases: List<UseCase>? = null,        // 可选参数：其他UseCase列表（分析等）
        getCamera: ((Camera) -> Unit)? = null           // 返回Camera对象的回调
    ) {
        PermissionHelper.requestPermission(
                fragment,
                Manifest.permission.CAMERA,
                "授权提示：\n为了实现实景测量高度，实景测量长度，拍照测量面积，拍照测量角度功能。需要访问您的相机权限，您如果拒绝，该功能将无法使用。",
                "获取权限失败"
            ) {
                // 授权后获取CameraProvider并在主线程绑定
                val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
                // The listener runs on the main executor, so bindCamera's get() is reached only
                // after the future has completed, and binding happens on the main thread.
                cameraProviderFuture.addListener({
                    bindCamera(cameraProviderFuture, aspectRatio, useCases, cameraIsBack, fragment, getCamera, surfaceProvider)
                }, ContextCompat.getMainExecutor(fragment.requireContext()))
            }
    }

    fun requestCameraPermission(fragment: Fragment, success: () -> Unit) {
        o000O00_2.Ooooo0o(fragment).OooOOOo(Manifest.permission.CAMERA).OooOo00(object :
            o000oOoO_2 {
            override fun OooO00o(permissions: List<String>, doNotAskAgain: Boolean) {
                // A permanent denial shows a toast and then passes the denied permission list on;
                // any other denial only shows the failure toast.
                if (doNotAskAgain) {
                    fragment.toast("被永久拒绝授权，请手动授予相机权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    o000O00_2.OoooO(
                        fragment,
                        permissions
                    );
                } else {
                    fragment.toast("获取相机权限失败");
                }
            }

            // success is called only when allGranted is true; otherwise a toast is shown and the
            // method returns without calling it.
            override fun OooO0O0(permissions: List<String>, allGranted: Boolean) {
                if (!allGranted) {
                    fragment.toast("需要同意相机权限")
                    return
                }
                success()
            }
        })
    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        aspectRatio: Int,
        useCases: List<UseCase>?,         //该参数会与Preview一起绑定
        cameraIsBack: Boolean,
        fragment: Fragment,
        getCamera: ((Camera) -> Unit)?,
        surfaceProvider: Preview.SurfaceProvider
    ) {
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .build()

        // 设置SurfaceProvider（预览框）
        preview.setSurfaceProvider(surfaceProvider)

        // 创建UseCase列表：先添加Preview，再添加其他UseCase
        val useCaseList = mutableListOf<UseCase>(preview).apply {
            useCases?.let { addAll(it) }  // 添加其他UseCase
        }
        val cameraSelector = if (cameraIsBack) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        try {
            cameraProvider.unbindAll() //解绑，以防多次绑定
            // Tying the camera to the fragment lifecycle starts and stops it with that lifecycle;
            // if binding throws, the error is logged and getCamera is never invoked.
            val camera = cameraProvider.bindToLifecycle(fragment, cameraSelector, *useCaseList.toTypedArray())
            getCamera?.invoke(camera)// 通过回调返回Camera对象
        } catch (e: Exception) {
            Logger.e(e, "Use case binding failed")
        }
    }
}
