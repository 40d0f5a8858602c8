/*
 * Opens a ruler screen. start asks EventBusUtil to start this fragment without passing any data.
 * initView binds the Koin-provided RulerMeasureViewModel to the layout, makes the fragment the
 * binding's lifecycle owner, and then sets the top bar title.
 */
package com.pelnedor.vest8.module.ruler

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentRulerMeasureBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RulerMeasureFragment : MYBaseFragment<PelnedorVest8FragmentRulerMeasureBinding, RulerMeasureViewModel>() {


    companion object {
        fun start(any: Any) {
            EventBusUtil.with(any)
                .startFragment(RulerMeasureFragment::class.java)
        }
    }

    override val viewModel by viewModel<RulerMeasureViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        mViewBinding.lifecycleOwner = this

        topBar?.setTitle("尺子")
    }
}
