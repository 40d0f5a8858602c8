/*
 * Embedded home page of the measuring tools. Each tile handler opens one tool through
 * MeasureNavigator with the fragment's context. initView gives the binding this page and the view
 * model, so the layout's click expressions reach these handlers, and then starts the native ad in
 * the binding's ad frame.
 */
package com.ralveza.ceju.module.main.home

import android.os.Bundle
import android.view.View
import app.navigation.MeasureNavigator
import com.ralveza.ceju.databinding.DistanceMeasureFragmentHomeBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.util.AdShowHelper
import constants.AdUnitIds
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 工具集首页: ten tiles, each opening its tool through MeasureNavigator, over a native ad slot.
 * The host embeds it (MeasureNavigator.createToolsFamilyFragment), so it has no top bar.
 */
class ToolsFamilyFragment : MYBaseFragment<DistanceMeasureFragmentHomeBinding, HomeViewModel>() {

    /**
     * Resolved by Koin on first access, which happens in initView.
     */
    override val viewModel: HomeViewModel by viewModel()

    override fun isTitleBarVisible(): Boolean = false

    /**
     * Each handler takes the clicked View because the layout binds it as a click listener;
     * requireContext throws if the fragment is detached.
     */
    fun onDistanceClick(view: View) {
        MeasureNavigator.openDistanceMeasure(requireContext())
    }

    fun onHeightClick(view: View) {
        MeasureNavigator.openHeightMeasure(requireContext())
    }

    fun onAreaClick(view: View) {
        MeasureNavigator.openAreaTakePhoto(requireContext())
    }

    fun onRulerClick(view: View) {
        MeasureNavigator.openRulerMeasure(requireContext())
    }

    fun onAngleClick(view: View) {
        MeasureNavigator.openAngleMeasure(requireContext())
    }

    fun onDecibelClick(view: View) {
        MeasureNavigator.openDecibelMeasure(requireContext())
    }

    fun onLevelClick(view: View) {
        MeasureNavigator.openLevelMeasure(requireContext())
    }

    fun onLightClick(view: View) {
        MeasureNavigator.openLightSensor(requireContext())
    }

    fun onFlashLightClick(view: View) {
        MeasureNavigator.openFlashLight(requireContext())
    }

    fun onCompassClick(view: View) {
        MeasureNavigator.openCompass(requireContext())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Ties the binding's LiveData observation to this fragment's lifecycle.
        mViewBinding.lifecycleOwner = this
        // The ad is loaded with the host activity, not the fragment's context.
        AdShowHelper.showNative(requireActivity(), AdUnitIds.homeNativeAdId, mViewBinding.nativeAdView)
    }
}
