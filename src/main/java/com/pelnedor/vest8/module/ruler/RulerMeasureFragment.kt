package com.pelnedor.vest8.module.ruler

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentRulerMeasureBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class RulerMeasureFragment : MYBaseFragment<PelnedorVest8FragmentRulerMeasureBinding, RulerMeasureViewModel>() {


    companion object {
        /**
         * Passes no extras, so the view model is built without a bundle.
         */
        fun start(any: Any) {
            EventBusUtil.Builder
                .from(any)
                .startFragment(RulerMeasureFragment::class.java)
        }
    }

    override val viewModel by viewModel<RulerMeasureViewModel>()

    override fun onViewCreated12(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated12(view, savedInstanceState)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        // With no top bar the title is not shown.
        topBar?.ooOO("尺子")
    }
}
