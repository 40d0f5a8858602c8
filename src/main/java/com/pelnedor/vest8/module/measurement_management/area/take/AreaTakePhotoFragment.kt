/*
 * Takes one photo for area measurement. On view setup it makes the status bar translucent and
 * binds a camera preview plus a 4:3 ImageCapture use case through CameraLauncher. takePhoto is
 * reachable from the layout through page and writes the shot to a fixed cache file. On success it
 * opens AreaMeasureFragment with that path and closes itself; on failure it shows a toast so the
 * user can try again. The capturing flag blocks a second capture while one is still running.
 */
package com.pelnedor.vest8.module.measurement_management.area.take

import android.os.Bundle
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentAreaTakePhotoBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment
import com.pelnedor.vest8.util.CameraLauncher
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.SplashInit
import app.util.toast
import java.io.File

class AreaTakePhotoFragment :
    MYBaseFragment<PelnedorVest8FragmentAreaTakePhotoBinding, AreaTakePhotoViewModel>() {

    private val mViewModel by viewModel<AreaTakePhotoViewModel>()

    /**
     * Being lazy, the same instance is bound in startPreview and later used by takePhoto; a fresh
     * instance would not be bound to the camera.
     */
    private val imageCapture by lazy {
        ImageCapture.Builder().setTargetAspectRatio(
            AspectRatio.RATIO_4_3
        ).build()
    }

    /**
     * The fixed name means each capture overwrites the previous photo in the cache directory.
     */
    private val photoFile by lazy {
        File(
            requireContext().cacheDir,
            "area_temp.jpg"
        )
    }

    /**
     * Capture callbacks run on the main thread, so they can change capturing, navigate and toast
     * without switching threads.
     */
    private val mainExecutor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    private val outputOptions by lazy {
        ImageCapture.OutputFileOptions.Builder(photoFile).build()
    }

    /**
     * Only touched on the main thread, in takePhoto and in callbacks delivered through
     * mainExecutor.
     */
    private var capturing: Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        topBar?.setTitle("")
        SplashInit.translucent(requireActivity())
        SplashInit.setLightMode(
            requireActivity(),
        )

        startPreview()
    }

    override fun hasStatusBarPadding(): Boolean {
        return false
    }

    override val viewModel: AreaTakePhotoViewModel get() = mViewModel

    private fun startPreview() {
        val surfaceProvider = mViewBinding.previewView.surfaceProvider
        // Passing imageCapture here binds it together with the preview, which takePicture needs
        // before it can produce an image.
        CameraLauncher.startCamera(this, surfaceProvider, true, 0, listOf(imageCapture))
    }

    fun takePhoto(view: View) {
        if (capturing) {
            return
        }
        capturing = true
        imageCapture.takePicture(outputOptions, mainExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    Logger.d("onImageSaved, outputFileResults: $outputFileResults")
                    // Cleared before navigating so the flag never stays set once this capture has
                    // finished.
                    capturing = false
                    AreaMeasureFragment.start(this@AreaTakePhotoFragment, photoFile.absolutePath)

                    // Closes the capture screen after the measure screen has been started with the
                    // saved file path.
                    popBack()
                }

                override fun onError(exception: ImageCaptureException) {
                    Logger.d("onError, exception: $exception")
                    this@AreaTakePhotoFragment.toast("拍照失败")
                    // Clearing the flag on failure lets the next tap start a new capture.
                    capturing = false
                }
            })
    }

    companion object Launcher {
        fun start(any: Any) {
            EventBusUtil.with(any)
                .startFragment(AreaTakePhotoFragment::class.java)
        }
    }
}
