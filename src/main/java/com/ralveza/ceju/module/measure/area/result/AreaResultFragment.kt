/*
 * Shows an area measurement result. start packs the area text and the result image path under the
 * keys "area" and "file_path", which are the same keys AreaResultViewModel reads from the Bundle
 * it receives. initView binds that view model to the layout, sets the page title and requests an
 * interstitial ad.
 */
package com.ralveza.ceju.module.measure.area.result

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.ralveza.ceju.databinding.DistanceMeasureFragmentAreaResultBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.util.AdShowHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AreaResultFragment : MYBaseFragment<DistanceMeasureFragmentAreaResultBinding, AreaResultViewModel>() {
    companion object {
        /**
         * Both strings are passed in unchanged. The view model reads them back as nullable, so a
         * missing key gives null rather than an error.
         */
        fun start(any: Any, area: String, resultImagePath: String) {
            EventBusUtil.with(any)
                .put("area", area)
                .put("file_path", resultImagePath)
                .startFragment(AreaResultFragment::class.java)
        }
    }

    // The fragment arguments are handed to AreaResultViewModel as its Bundle
    override val viewModel by viewModel<AreaResultViewModel> { parametersOf(arguments) }

    private fun showInterstitialAd() {
        AdShowHelper.showInterstitial(requireActivity(), "area_result_inter_ad")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        topBar?.setTitle("面积测量结果")

        // Runs on every initView, so the interstitial is requested again whenever the
        // fragment view is recreated.
        showInterstitialAd()
    }
}
