/*
 * Compass screen that listens to the accelerometer and the magnetometer only while resumed. From
 * both readings it computes the device azimuth, publishes a label-plus-degrees string to the view
 * model and rotates the compass image to match. Listening starts in onResume and stops in onPause,
 * and each resume builds a fresh listener with fresh stored readings.
 */
package com.pelnedor.vest8.module.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentCompassBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.util.SensorHelper
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.SplashInit

class CompassFragment : MYBaseFragment<PelnedorVest8FragmentCompassBinding, CompassViewModel>() {

    companion object {
        /**
         * Starts this fragment through EventBusUtil.with on the given object.
         */
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(CompassFragment::class.java)
        }
    }

    private val compassViewModel: CompassViewModel by viewModel()

    override fun isImmersiveMode(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        SplashInit.translucent(requireActivity())
        SplashInit.translucent(requireActivity())
        // Gives the layout the view model and this fragment; the lifecycle owner lets the layout
        // follow the direction LiveData.
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.paddingRoot.setPadding(0, SplashInit.getStatusBarHeight(requireContext()), 0, 0)
    }

    override val viewModel: CompassViewModel get() = compassViewModel

    override fun onPause() {
        super.onPause()
        SensorHelper.stopListening()
    }

    override fun onResume() {
        super.onResume()

        // The latest readings from each sensor, kept across events. Each event replaces only its
        // own sensor's array, so until both sensors have reported, one array is still all zeros.
        var sensorGravity = FloatArray(3)
        var sensorMag = FloatArray(3)
        // Computes the azimuth in degrees from the rotation matrix and picks a quadrant label. A
        // negative angle is shown shifted into 0 to 359. For example, -100 matches the first range
        // and is shown as that label followed by 260.
        val listener: (SensorEvent) -> Unit = {
            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                sensorGravity = it.values.clone()
            } else if (it.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                sensorMag = it.values.clone()
            }

            val r = FloatArray(9)
            val values = FloatArray(3)

            SensorManager.getRotationMatrix(r, null, sensorGravity, sensorMag)
            SensorManager.getOrientation(r, values)

            // 获取与Y轴的弧度,再转换为角度
            Logger.log("sensor x:" + Math.toDegrees(values[0].toDouble())
                    + " y:" + Math.toDegrees(values[1].toDouble())
                    + " z:" + Math.toDegrees(values[2].toDouble()))

            val xx = Math.toDegrees(values[0].toDouble()).toInt()
            val direction = when (xx) {
                in -180 until -89 -> {
                    "西南"
                }
                in -90 until 1 -> {
                    "西北"
                }
                in 0 until 91 -> {
                    "东北"
                }
                in 90 until 181 -> {
                    "东南"
                }
                else -> {
                    "北"
                }
            } + if (xx < 0) xx + 360 else xx


            viewModel.direction.value = direction
            mViewBinding.compass.let { v ->
                v.pivotX = v.width / 2f
                // The pivot at the centre makes the image spin in place.
                v.pivotY = v.height / 2f
                // Turning the image opposite to the azimuth keeps its north mark pointing to
                // magnetic north.
                v.rotation = -xx.toFloat()
            }
        }
        // Both sensors share one listener, so every event recomputes the heading from the latest
        // pair of readings.
        SensorHelper.startListening(requireContext(), Sensor.TYPE_ACCELEROMETER, listener)
        SensorHelper.startListening(requireContext(), Sensor.TYPE_MAGNETIC_FIELD, listener)
    }
}
