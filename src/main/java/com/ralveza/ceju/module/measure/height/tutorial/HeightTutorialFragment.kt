/*
 * Guide page shown before height measuring. start writes fromMeasure into the arguments and opens
 * the page. The start button reads that flag: when the guide was opened from elsewhere it first
 * starts HeightMeasureFragment, and in every case it then closes itself through popBack.
 */
package com.ralveza.ceju.module.measure.height.tutorial

import android.os.Bundle
import android.view.View
import com.ralveza.ceju.databinding.DistanceMeasureFragmentHeightTutorialBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment
import com.welsalia.base.util.EventBusUtil
import constants.ExtraKeys
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 操作指南: how to measure, in a few steps.
 */
class HeightTutorialFragment : MYBaseFragment<DistanceMeasureFragmentHeightTutorialBinding, HeightTutorialViewModel>() {

    companion object {
        /**
         * [fromMeasure] is true when the measure page opens the guide, which then just closes
         * back to it.
         */
        fun start(any: Any, fromMeasure: Boolean) {
            // The flag travels as ExtraKeys.fromMeasure, the same key that onStartClick reads from
            // the arguments.
            EventBusUtil.with(any)
                .put(ExtraKeys.fromMeasure, fromMeasure)
                .startFragment(HeightTutorialFragment::class.java)
        }
    }

    override val viewModel: HeightTutorialViewModel by viewModel()

    fun onStartClick(view: View) {
        // requireArguments throws if there are no arguments, and a missing key reads as false,
        // which opens the measure page.
        if (!requireArguments().getBoolean(ExtraKeys.fromMeasure)) {
            HeightMeasureFragment.start(this)
        }
        // Closing comes after the start, so the guide is not left under the measure page.
        popBack()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Safe call because topBar stays null whenever isTitleBarVisible is false.
        topBar?.setTitle("操作指南")
    }
}
