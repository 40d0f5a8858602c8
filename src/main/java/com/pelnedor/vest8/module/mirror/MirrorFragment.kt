/*
 * Runs the mirror page. initView binds the view model and this page to the layout, sets the
 * lifecycle owner, starts the front camera into previewView and wires the zoom bar. The zoom level
 * lives in the view model, and applyZoom pushes it to the camera both when the bar moves and once
 * the camera is ready. The flip clicks toggle LiveData in the view model and are ignored while
 * locked is true. The lock button toggles locked itself.
 */
package com.pelnedor.vest8.module.mirror

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.camera.core.Camera
import app.util.toggle
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentMirrorBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.util.CameraLauncher
import com.welsalia.base.util.EventBusUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.SplashInit

/**
 * A mirror: the front camera's preview, which can be flipped horizontally and vertically and
 * zoomed; the lock keeps the flips and the zoom as they are until it is opened again.
 */
class MirrorFragment : MYBaseFragment<PelnedorVest8FragmentMirrorBinding, MirrorViewModel>() {

    companion object {
        /**
         * Passes any to EventBusUtil.with, which then starts this fragment.
         */
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(MirrorFragment::class.java)
        }
    }

    override val viewModel by viewModel<MirrorViewModel>()

    /**
     * Null until the camera callback runs, so applyZoom does nothing before then.
     */
    private var camera: Camera? = null

    override fun isTitleBarVisible(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // The layout needs a lifecycle owner to observe the view model's LiveData.
        mViewBinding.lifecycleOwner = this
        SplashInit.translucent(requireActivity())

        // The progress is restored before the listener is attached, so restoring it does not call
        // applyZoom.
        mViewBinding.zoomBar.progress = viewModel.zoomLevel
        mViewBinding.zoomBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.zoomLevel = progress
                applyZoom()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // cameraIsBack = false asks for the front camera. The callback applies the stored zoom, so
        // a level chosen before the camera opened still takes effect.
        CameraLauncher.startCamera(this, mViewBinding.previewView.surfaceProvider, cameraIsBack = false) {
            camera = it
            applyZoom()
        }
    }

    /** The zoom bar runs 0..100 over the camera's zoom range. */
    private fun applyZoom() {
        // Example: a progress of 50 gives setLinearZoom(0.5f).
        camera?.cameraControl?.setLinearZoom(viewModel.zoomLevel / 100f)
    }

    fun onHorizontalMirrorClick(view: View) {
        // The lock counts only when its value is true; a null value counts as unlocked.
        if (viewModel.locked.value == true) return
        viewModel.horizontalMirror.toggle()
    }

    fun onVerticalMirrorClick(view: View) {
        if (viewModel.locked.value == true) return
        viewModel.verticalMirror.toggle()
    }

    fun onLockClick(view: View) {
        viewModel.locked.toggle()
    }

    fun onCloseClick(view: View) {
        popBack()
    }
}
