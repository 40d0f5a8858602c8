/*
 * Works a full-screen torch switch with no title bar; initView makes the activity translucent and
 * immersive and binds the layout. toggleTorch picks the first back-facing camera that reports a
 * flash. It sets that camera's torch to the opposite of torchOn and then flips torchOn. If no
 * camera matches, it shows a failure toast instead. onDestroy forces torchOn to true and then
 * calls toggleTorch, so the torch is requested off on exit.
 */
package com.pelnedor.vest8.module.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentFlashLightBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.SplashInit
import app.util.toast
import app.util.toggle

class FlashLightFragment : MYBaseFragment<PelnedorVest8FragmentFlashLightBinding, FlashLightViewModel>() {


    companion object {
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(FlashLightFragment::class.java)
        }
    }

    override val viewModel by viewModel<FlashLightViewModel>()

    /**
     * Resolved on first access; context must be non-null by then for the cast to succeed.
     */
    val mCameraManager: CameraManager by lazy {
        (context?.getSystemService(Context.CAMERA_SERVICE)) as CameraManager
    }
    override fun isTitleBarVisible(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        SplashInit.translucent(requireActivity())
        SplashInit.immersive(requireActivity())

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
    }

    fun toggleTorch(view: View) {
        val cameraList = mCameraManager.cameraIdList
        cameraList.forEach { cameraId ->
            val cameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId)
            val lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
            if (null != lensFacing
                && lensFacing == CameraCharacteristics.LENS_FACING_BACK
                && cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            ) {
                // Example: when torchOn is false, this requests the torch on and toggle makes the
                // flag true. The return stops after one camera and skips the toast.
                mCameraManager.setTorchMode(cameraId, !viewModel.torchOn.value!!)
                viewModel.torchOn.toggle()
                return
            }
        }
        toast("打开手电筒失败")
    }

    override fun onDestroy() {
        // Setting true first makes the next call always request the torch off, whatever the
        // tracked state was.
        viewModel.torchOn.value = true
        toggleTorch(mViewBinding.root)
        super.onDestroy()
    }
}
