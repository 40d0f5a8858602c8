/*
 * Drives the back camera's torch, either as a single switch or as a strobe. toggleTorch sets the
 * torch opposite to torchState and then updates that state through toggle. toggleStrobe starts or
 * stops a coroutine that calls toggleTorch every 600 ms. Stopping the strobe and onDestroy both
 * force torchState to true before a final toggleTorch.
 */
package com.pelnedor.vest8.module.sos

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import app.util.toggle
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentSosBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SosFragment : MYBaseFragment<PelnedorVest8FragmentSosBinding, SosViewModel>() {

    /**
     * Non-null only while a strobe loop is running; toggleStrobe checks it to decide whether to
     * start or stop.
     */
    private var blinkJob: Job? = null

    override val viewModel: SosViewModel by viewModel()
    /**
     * Lazy, so the system service is looked up on first torch use, once the fragment is attached
     * to an activity.
     */
    private val cameraManager by lazy { requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
    }

    fun toggleTorch() {
        // Any exception from camera access is swallowed, and torchState is left unchanged. If no
        // back camera has a flash, nothing happens.
        runCatching {
            cameraManager.cameraIdList.forEach { id ->
                val chars = cameraManager.getCameraCharacteristics(id)
                val facing = chars.get(CameraCharacteristics.LENS_FACING)
                val hasFlash = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                if (facing == CameraCharacteristics.LENS_FACING_BACK && hasFlash == true) {
                    cameraManager.setTorchMode(id, !viewModel.torchState.value!!)
                    viewModel.torchState.toggle()
                    // This returns from toggleTorch itself, so only the first matching camera is
                    // switched.
                    return
                }
            }
        }
    }

    fun toggleStrobe() {
        if (blinkJob == null) {
            viewModel.strobeRunning.value = true
            blinkJob = viewModel.launch {
                // 每 600ms 切换一次闪光灯
                while (true) {
                    toggleTorch()
                    delay(600L)
                }
            }
        } else {
            viewModel.strobeRunning.value = false
            // Forcing true makes toggleTorch pass !true, which is false, so the torch is switched
            // off whichever phase the loop was in.
            viewModel.torchState.value = true
            toggleTorch()
            blinkJob?.cancel()
            blinkJob = null
        }
    }

    override fun onDestroy() {
        blinkJob?.cancel()
        blinkJob = null
        viewModel.strobeRunning.value = false
        viewModel.torchState.value = true
        toggleTorch()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            EventBusUtil.with(context).startFragment(SosFragment::class.java)
        }
    }
}
