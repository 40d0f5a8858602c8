/*
 * Captures a photo for area measurement. initView binds the layout with this fragment as page and
 * opens the camera with a 4:3 ImageCapture use case. takePhoto saves one frame to a fixed file in
 * the cache directory. On success it starts the area result flow with that file's path and pops
 * this page; on failure it shows a toast and allows another tap.
 */
package com.ralveza.ceju.module.measure.area.take

import android.os.Bundle
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import com.welsalia.base.util.EventBusUtil
import com.ralveza.ceju.common.CameraHelper
import com.ralveza.ceju.databinding.DistanceMeasureFragmentAreaTakePhotoBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.area.AreaMeasureFragment
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.toast
import java.io.File

class AreaTakePhotoFragment : MYBaseFragment<DistanceMeasureFragmentAreaTakePhotoBinding, AreaTakePhotoViewModel>() {

    // Ignores further taps while a capture is still in progress
    private var isCapturing = false

    companion object {
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(AreaTakePhotoFragment::class.java)
        }
    }

    override val viewModel by viewModel<AreaTakePhotoViewModel>()

    /**
     * This is lazy, so startCamera and takePhoto share one instance. Only the instance passed to
     * CameraHelper.openCamera is handed to the camera.
     */
    private val imageCapture: ImageCapture by lazy { ImageCapture.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build() }
    /**
     * The main executor runs the save callbacks on the UI thread, where the toast, the navigation
     * and the isCapturing updates happen.
     */
    private val executor by lazy { ContextCompat.getMainExecutor(requireContext()) }
    /**
     * This reads photoFile, which is declared below; that works because both are lazy and are
     * resolved only on the first capture.
     */
    private val outputFileOptions by lazy { ImageCapture.OutputFileOptions.Builder(photoFile).build() }
    /**
     * The file name is fixed, so each capture overwrites the previous temporary photo.
     */
    private val photoFile: File by lazy { File(requireContext().cacheDir, "area_temp.jpg") }

    private fun startCamera() {
        mViewBinding.previewView.surfaceProvider
            .let { CameraHelper.openCamera(this, it, true, 0, listOf(imageCapture)) }
    }

    fun takePhoto(view: View) {
        // The flag is reset in both callbacks, so a failed capture does not leave taps blocked.
        if (isCapturing) return
        isCapturing = true
        imageCapture.takePicture(
            outputFileOptions,
            executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    Logger.e("onError, exception: $exception")
                    toast("拍照失败")
                    isCapturing = false
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    Logger.e("onImageSaved, outputFileResults: $outputFileResults")
                    isCapturing = false
                    // This passes the path of the shared cache file, which the next capture will
                    // overwrite.
                    AreaMeasureFragment.startResult(this@AreaTakePhotoFragment, photoFile.absolutePath)
                    popBack()
                }
            })
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.also {
            it.viewModel = viewModel
            // This exposes the fragment to the layout as page; takePhoto takes a View, which
            // matches a click-handler signature.
            it.page = this
            it.lifecycleOwner = this
        }

        topBar?.setTitle("面积测量")

        // This runs after the binding is set up, because startCamera reads the previewView surface
        // provider.
        startCamera()
    }
}
