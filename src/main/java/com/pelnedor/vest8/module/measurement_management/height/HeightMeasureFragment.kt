/*
 * Measures an object's height from a camera preview and a sensor reading. The user aims at the
 * object's base and taps, then aims at its top and taps again. While the page is resumed, the
 * sensor callback keeps rewriting downAngle or upAngle in the view model, depending on
 * isMeasuring, so each tap uses the angle current at that moment. The first tap turns the entered
 * height and downAngle into a horizontal distance kept in distanceBase. The second tap combines
 * that distance with upAngle and opens the result page.
 */
package com.pelnedor.vest8.module.measurement_management.height

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.R
import com.pelnedor.vest8.databinding.PelnedorVest8DialogHeightInputBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.module.measurement_management.height.result.HeightResultFragment
import com.pelnedor.vest8.util.CameraLauncher
import com.pelnedor.vest8.util.SensorHelper
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentHeightMeasureBinding
import com.rainy.dialog.bindDialog
import app.util.PrefsHelper
import app.util.toast
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.SplashInit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

class HeightMeasureFragment : MYBaseFragment<PelnedorVest8FragmentHeightMeasureBinding, HeightMeasureViewModel>() {

    companion object {
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(HeightMeasureFragment::class.java)
        }
    }

    override fun isImmersiveMode() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        topBar?.setTitle("")

        SplashInit.translucent(requireActivity())
        SplashInit.setLightMode(requireActivity())
        // The preview starts only after the binding exists, because it needs previewView's surface
        // provider.
        startCameraPreview()
    }

    fun startCameraPreview() {
        val surfaceProvider = mViewBinding.previewView.surfaceProvider
        CameraLauncher.startCamera(this, surfaceProvider)
    }


    override val viewModel by viewModel<HeightMeasureViewModel>()

    fun showHeightInputDialog(view: View) {
        bindDialog<PelnedorVest8DialogHeightInputBinding> {
            OoooO0O(R.layout.pelnedor_vest8_dialog_height_input)
            setDimAmount(0f)
            OoooO0 { binding, dialog ->
                binding.editText.setText(viewModel.height.value.toString())
                binding.confirm.setOnClickListener {
                    val text = binding.editText.text.toString()
                    // Only 1 to 8 characters are accepted. The value is saved under "height", the
                    // same key the view model reads when it is created.
                    if (text.isEmpty() || text.length > 8) {
                        this@bindDialog.toast("请输入合适的数据")
                    } else {
                        viewModel.height.value = text.toInt()
                        PrefsHelper.put(this@bindDialog, "height", viewModel.height.value!!)
                        dialog?.dismiss()
                    }
                }
            }
        }.show(this)
    }

    // 第一次点击记录水平距离，第二次点击计算高度
    fun onMeasureClick(view: View) {
        // A height of 0 means none has been entered, so the first tap opens the dialog instead of
        // measuring.
        if (viewModel.height.value == 0) {
            showHeightInputDialog(mViewBinding.root)
        } else if (viewModel.isMeasuring.value == false) {
            // Distance = height / tan(downAngle). For example, a height of 150 at 45° gives a
            // distance of 150.
            distanceBase = viewModel.height.value!! / tan(Math.toRadians(viewModel.downAngle.toDouble()))
            viewModel.isMeasuring.value = true
        } else {
            viewModel.isMeasuring.value = false
            // Total = distance × tan(upAngle) + height. With a distance of 150 and an upAngle of
            // 45°, this is 150 + 150 = 300, truncated to Int.
            val total = distanceBase * tan(Math.toRadians(viewModel.upAngle.toDouble())) + viewModel.height.value!!
            HeightResultFragment.start(this, viewModel.height.value!!, viewModel.downAngle, viewModel.upAngle, total.toInt())
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with startListening in onResume, so the sensor feeds angles only while the
        // page is visible.
        SensorHelper.stopListening()
    }

    override fun onResume() {
        super.onResume()
        SensorHelper.startListening(requireContext()) {
            val x = it.values[0]
            val y = it.values[1]
            val z = it.values[2]

            //地面的角度
            if (viewModel.isMeasuring.value == false) {
                val angle = y.toDouble()
                // Y is converted from radians to degrees, mapped linearly and clamped to 0..90.
                // For example, 280° gives (560 − 280) × 90 / 560 + 5 = 50.
                viewModel.downAngle = min(90.0,max(0.0, (560 - (Math.toDegrees(angle))) * 90 / 560 + 5)).toInt()
                Logger.v("sensor y:${Math.toDegrees(angle)}, downAngle:${viewModel.downAngle}")
            }
            //顶部角度
            else {
                val angle = y.toDouble()
                // This uses the same mapping as downAngle. Once isMeasuring is true, only this
                // angle keeps changing.
                viewModel.upAngle = min(90.0,max(0.0, (560 - (Math.toDegrees(angle))) * 90 / 560 + 5)).toInt()
                Logger.v("sensor y:${Math.toDegrees(angle)}, upAngle:${viewModel.upAngle}")
            }
        }
    }

    // 水平距离
    private var distanceBase = 0.0
}
