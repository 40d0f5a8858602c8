/*
 * Shows the ambient light reading. While resumed, the fragment listens to the light sensor through
 * SensorHelper. It writes the first value of each event, as text, into the view model's lux
 * LiveData, which the bound layout displays. Listening starts in onResume and stops in onPause.
 * initView sets translucent system bars, binds the view model with the fragment as lifecycle
 * owner, and pads the root below the status bar.
 */
package com.pelnedor.vest8.module.light

import android.hardware.Sensor
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentLightSensorBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.util.SensorHelper
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.SplashInit

class LightSensorFragment : MYBaseFragment<PelnedorVest8FragmentLightSensorBinding, LightSensorViewModel>() {
    override fun isTitleBarVisible(): Boolean = false
    override val viewModel by viewModel<LightSensorViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        SplashInit.translucent(requireActivity())
        SplashInit.setNavigationBarTransparent(requireActivity())

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        mViewBinding.paddingRoot.setPadding(0, SplashInit.getStatusBarHeight(requireContext()), 0, 0)
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.stopListening()
    }

    override fun onResume() {
        super.onResume()

        val sensorType = Sensor.TYPE_LIGHT
        SensorHelper.startListening(requireContext(), sensorType) { event ->

            val x = event.values[0]
            Logger.log("sensor x:$x")
            // The float is not rounded or formatted, so a reading of 12.5 is shown as "12.5".
            viewModel.lux.value = x.toString()
        }
    }

    companion object {
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(LightSensorFragment::class.java)
        }
    }
}
