/*
 * Shows a camera preview and estimates the horizontal distance to a target from a stored height
 * and the device's down angle. While the fragment is resumed, sensor callbacks keep
 * viewModel.downAngle current. A measure click divides the height by the tangent of that angle and
 * passes height, angle and distance to DistanceResultFragment. The height must be nonzero first;
 * otherwise a dialog asks for it and saves it to preferences.
 */
package com.pelnedor.vest8.module.measurement_management.distance

import android.hardware.SensorEvent
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.R
import com.pelnedor.vest8.databinding.PelnedorVest8DialogHeightInputBinding
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentDistanceMeasureBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.module.measurement_management.distance.result.DistanceResultFragment
import com.pelnedor.vest8.util.CameraLauncher
import com.pelnedor.vest8.util.SensorHelper
import com.rainy.dialog.bindDialog
import app.util.PrefsHelper
import app.util.toast
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.tan

class DistanceMeasureFragment : MYBaseFragment<PelnedorVest8FragmentDistanceMeasureBinding, DistanceMeasureViewModel>() {

    companion object {
        /**
         * Opens this fragment through EventBusUtil on behalf of the given caller.
         */
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(DistanceMeasureFragment::class.java)
        }
    }


    override val viewModel: DistanceMeasureViewModel by viewModel()


    fun startCamera() {
        CameraLauncher.startCamera(this, mViewBinding.previewView.surfaceProvider)
    }



    fun showHeightInputDialog(view: View) {
        bindDialog<PelnedorVest8DialogHeightInputBinding> {
            OoooO0O(R.layout.pelnedor_vest8_dialog_height_input)
            setHorizontalMargin(20f)
            OoooO0 { dialogHeightInputBinding, dialog ->
                dialogHeightInputBinding.editText.setText(viewModel.height.value.toString())
                dialogHeightInputBinding.confirm.setOnClickListener(View.OnClickListener {
                    val str = dialogHeightInputBinding.editText.text.toString()
                    // Allowing at most 8 characters keeps any digit string, such as 99999999,
                    // below Int.MAX_VALUE, so toInt cannot overflow.
                    if (str.isNotEmpty() && str.length <= 8) {
                        viewModel.height.value = dialogHeightInputBinding.editText.text.toString().toInt()
                        // Persisting under "height" lets DistanceMeasureViewModel load the same
                        // value when it is next created.
                        PrefsHelper.put(this@bindDialog, "height", viewModel.height.value!!)
                        dialog?.dismiss()
                    } else {
                        this@bindDialog.toast("请输入合适的数据")
                    }
                })
            }
        }.show(this)
    }


    fun onMeasureClick(view: View) {
        // A height of zero means none is set yet, so the user is asked for one instead of getting
        // a measurement.
        if(viewModel.height.value ==0){
            showHeightInputDialog(mViewBinding.root)
        }else {
            // 计算目标距离（水平距离）
            val horizontalDistance = viewModel.height.value!! / tan(Math.toRadians(viewModel.downAngle.toDouble()))

            DistanceResultFragment.show(
                this,
                viewModel.height.value!!.toInt(),
                viewModel.downAngle,
                horizontalDistance.toInt()
            )
        }
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        topBar?.setTitle("实景长度测量")
        startCamera()
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.stopListening()
    }

    override fun onResume() {
        super.onResume()
        // Listening runs only between onResume and onPause, so downAngle changes only while this
        // fragment is in front.
        SensorHelper.startListening(requireContext()) { event: SensorEvent ->
            val values = event.values
            var x = values[0]
            var y = values[1]
            var z = values[2]

            // 仅使用 y 方向的数据来计算倾角
            val tilt = y

            var downAngle = 560
            // 将 tilt 和输出值映射
            var downAngle2 = (downAngle - Math.toDegrees(tilt.toDouble())) * 90 / downAngle
            downAngle2 += 5  // 增加 5 度补偿
            downAngle2 = downAngle2.coerceIn(0.0, 90.0) // 确保在范围内
            // The angle is truncated to whole degrees, and onMeasureClick reads this value.
            viewModel.downAngle = downAngle2.toInt()

            Logger.log("sensor y:" + Math.toDegrees(y.toDouble()) + ", downAngle:" + viewModel.downAngle)
        }
    }







}
