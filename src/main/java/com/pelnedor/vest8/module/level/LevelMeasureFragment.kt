/*
 * Shows a spirit-level screen. While the fragment is resumed, it listens to the accelerometer
 * through SensorHelper. It turns each reading into whole-degree pitch and roll and writes them
 * into the view model's LiveData. The data-bound layout observes that LiveData with the fragment
 * as its lifecycle owner. Listening starts in onResume and stops in onPause, so values only change
 * while the screen is in front. initView makes the system bars translucent and pads the root by
 * the status bar height so content starts below it.
 */
package com.pelnedor.vest8.module.level

import android.hardware.Sensor
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentLevelMeasureBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.util.SensorHelper
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.SplashInit

class LevelMeasureFragment : MYBaseFragment<PelnedorVest8FragmentLevelMeasureBinding, LevelMeasureViewModel>() {
    override fun isTitleBarVisible(): Boolean = false
    override val viewModel by viewModel<LevelMeasureViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        SplashInit.translucent(requireActivity())
        SplashInit.setNavigationBarTransparent(requireActivity())

        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        mViewBinding.paddingRoot.setPadding(0, SplashInit.getStatusBarHeight(requireContext()), 0, 0)
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.stopListening()
    }

    override fun onResume() {
        super.onResume()

        val sensorType = Sensor.TYPE_ACCELEROMETER
        SensorHelper.startListening(requireContext(), sensorType) { event ->

            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            Logger.log("sensor x:${Math.toDegrees(x.toDouble())}, y:${Math.toDegrees(y.toDouble())}, z:${Math.toDegrees(z.toDouble())}")
            // Each tilt is the angle of its gravity component against the other two. toInt drops
            // the fraction, so 5.8 becomes 5.
            viewModel.pitch.value = Math.toDegrees(Math.atan2(x.toDouble(), Math.sqrt((y * y + z * z).toDouble()))).toInt()
            // Example: held upright with x = 0, y = 9.81, z = 0, roll is atan2(9.81, 0) = 90.
            // Lying flat with only z non-zero gives 0 for both angles.
            viewModel.roll.value = Math.toDegrees(Math.atan2(y.toDouble(), Math.sqrt((x * x + z * z).toDouble()))).toInt()
        }
    }

    companion object {
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(LevelMeasureFragment::class.java)
        }
    }
}
