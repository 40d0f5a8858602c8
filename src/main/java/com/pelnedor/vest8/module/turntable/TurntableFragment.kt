/*
 * Shows a prize wheel built from ToolTurntableListTable rows stored with LitePal. On each resume
 * it reads the title from preferences and reloads the rows into the wheel. A listener posts the
 * name of the prize the wheel stops on to resultLiveData. startSpin asks the wheel for a random
 * spin.
 */
package com.pelnedor.vest8.module.turntable

import android.os.Bundle
import android.view.View
import app.util.PrefsHelper
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.data.bean.ToolTurntableData
import com.pelnedor.vest8.data.bean.ToolTurntableListTable
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentTurntableBinding
import com.pelnedor.vest8.view.ToolsTurntableView
import statusbar.SplashInit
import org.litepal.LitePal
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class TurntableFragment : BaseVMFragment<PelnedorVest8FragmentTurntableBinding, TurntableViewModel>() {

    /**
     * The fragment arguments, as filled by start, are passed to Koin to build TurntableViewModel.
     */
    override val viewModel: TurntableViewModel by viewModel { parametersOf(arguments) }

    override fun isRefreshEnabled() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Tying the binding to the view's lifecycle keeps its observers from outliving the view.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
        SplashInit.translucent(requireActivity())
        SplashInit.fitStatusBar(mViewBinding.root)
    }

    fun navigateBack() = popBack()

    fun openListPage() = TurntableListFragment.launch(this)

    /** 加载转盘数据并绑定到转盘（onResume 时调用） */
    fun bindPrizeData() {
        // With no stored rows, the wheel keeps whatever data it already had.
        if (LitePal.isExist(ToolTurntableListTable::class.java)) {
            val all = LitePal.findAll(ToolTurntableListTable::class.java)
            val turntableData = ToolTurntableData(5, 0, all)
            mViewBinding.turntable.setRotateListener(object : ToolsTurntableView.RotateListener {
                // pos is used as an index into the prizeList captured in this call.
                override fun onRotateEnd(pos: Int) {
                    viewModel.resultLiveData.value = turntableData.prizeList[pos].prizeName
                }
            })
            mViewBinding.turntable.setData(turntableData)
        }
    }

    /** 触发转盘旋转 */
    fun startSpin() {
        mViewBinding.turntable.spinRandom()
    }

    companion object {
        fun start(any: Any, turntableType: Int, data: ToolTurntableData) {
            EventBusUtil.with(any).put("back_status", true).put("turntable_type", turntableType).put("turntable_data", data).startFragment(TurntableFragment::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to the given default when the preference is absent. Reloading on every resume
        // picks up any table changes made while the fragment was paused.
        viewModel.titleLiveData.value =
            PrefsHelper.getString(this, "turntable_title", "这顿吃什么?")
        bindPrizeData()
    }
}
