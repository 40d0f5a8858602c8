/*
 * Guide page shown before distance measuring. start stores the fromMeasure flag in the page's
 * arguments and opens it, and onStartClick reads that flag back. If the measure page did not open
 * the guide, the button opens the measure page and then closes the guide; otherwise it only closes
 * it.
 */
package com.ralveza.ceju.module.measure.distance.tutorial

import android.os.Bundle
import android.view.View
import com.ralveza.ceju.databinding.DistanceMeasureFragmentDistanceTurorialBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment
import com.welsalia.base.util.EventBusUtil
import constants.ExtraKeys
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 操作指南: how to measure, in a few steps.
 */
class DistanceTurorialFragment : MYBaseFragment<DistanceMeasureFragmentDistanceTurorialBinding, DistanceTurorialViewModel>() {

    companion object {
        /**
         * [fromMeasure] is true when the measure page opens the guide, which then just closes
         * back to it.
         */
        fun start(any: Any, fromMeasure: Boolean) {
            // The flag is stored under ExtraKeys.fromMeasure, which onStartClick later reads from
            // requireArguments.
            EventBusUtil.with(any)
                .put(ExtraKeys.fromMeasure, fromMeasure)
                .startFragment(DistanceTurorialFragment::class.java)
        }
    }

    override val viewModel: DistanceTurorialViewModel by viewModel()

    fun onStartClick(view: View) {
        // getBoolean gives false when the key is absent, so a guide opened without the flag starts
        // the measure page.
        if (!requireArguments().getBoolean(ExtraKeys.fromMeasure)) {
            DistanceMeasureFragment.start(this)
        }
        // Runs after the measure page is started, so the guide does not stay behind it; this pops
        // the back stack or finishes the activity.
        popBack()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // topBar is null when the title bar is hidden, hence the safe call.
        topBar?.setTitle("操作指南")
    }
}
