/*
 * Shows the result of an area measurement. Launcher.start puts the area text and result image path
 * into the navigation extras and opens this fragment. Koin then builds AreaResultViewModel from
 * those arguments, and the layout reads it through the binding.
 */
package com.pelnedor.vest8.module.measurement_management.area.result

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentAreaResultBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AreaResultFragment :
    MYBaseFragment<PelnedorVest8FragmentAreaResultBinding, AreaResultViewModel>() {

    // The fragment arguments carry the measured area and the result image path
    private val mViewModel by viewModel<AreaResultViewModel> { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        // Giving the binding a lifecycle owner lets it observe lifecycle-aware values; page
        // exposes this fragment to layout expressions.
        mViewBinding.lifecycleOwner = this
        topBar?.setTitle("面积测量结果")
        mViewBinding.page = this


    }

    override fun hasStatusBarPadding(): Boolean {
        return false
    }

    override val viewModel: AreaResultViewModel get() = mViewModel

    companion object Launcher {
        /**
         * The keys "area" and "file_path" must match the ones AreaResultViewModel reads, or both
         * of its values come back null.
         */
        fun start(any: Any, area: String, resultImagePath: String) {
            EventBusUtil.with(any)
                .put("area", area)
                .put("file_path", resultImagePath)
                .startFragment(AreaResultFragment::class.java)

        }
    }
}
