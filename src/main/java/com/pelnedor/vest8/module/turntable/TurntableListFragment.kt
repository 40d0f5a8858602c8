/*
 * Shows the stored turntable options as a single-column list, with the view model loading the rows
 * and appending one trailing "add" entry of type -1. Clicking an item's delete icon asks for
 * confirmation, then deletes that row; clicking the type -1 entry opens a text dialog and saves a
 * new row with a random colour. Both paths call viewModel.reload(), so the list is rebuilt from
 * storage rather than edited in place. Any non-empty title emitted by the view model is saved to
 * preferences under "turntable_title".
 */
package com.pelnedor.vest8.module.turntable

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.createAdapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.R
import com.pelnedor.vest8.data.adapter.showEditDialog
import com.pelnedor.vest8.data.adapter.showHintDialog
import com.pelnedor.vest8.data.bean.ToolTurntableListTable
import com.pelnedor.vest8.databinding.PelnedorVest8TurntableFragmentListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.PrefsHelper
import statusbar.SplashInit

class TurntableListFragment :
    BaseListFragment<PelnedorVest8TurntableFragmentListBinding, TurntableListViewModel, ToolTurntableListTable>() {

    /**
     * The Koin delegate is resolved on first access of the overridden viewModel property, which
     * the base class and initView both read.
     */
    private val viewModelDelegate = viewModel<TurntableListViewModel>()

    override val viewModel: TurntableListViewModel
        get() = viewModelDelegate.value

    /**
     * The adapter is handed the row layout and the binding ids for the item and the child-click
     * handler, which is how child clicks reach onItemChildClick.
     */
    val listAdapter: CommonAdapter<ToolTurntableListTable> = createAdapter(
        BR.item,
        R.layout.pelnedor_vest8_item_turntable_list_bean,
        BR.onItemChildClick,
    )

    /**
     * Pull-to-refresh is off because each load already reads the whole table; reload is used after
     * edits instead.
     */
    override fun isRefreshEnabled() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Loading starts only after the page and viewModel variables are bound.
        viewModel.fetch()
        topBar?.setTitle("")
        SplashInit.fitStatusBar(recyclerView)
        SplashInit.setLightMode(requireActivity())

        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            // Empty titles are skipped so a saved title is never overwritten with an empty string.
            if (it.isNotEmpty()) PrefsHelper.put(this, "turntable_title", it)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 1 lays the grid out as a plain vertical list.
        return GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        // There is no paging, since loadData returns every row at once.
        return LoadMoreType.NONE
    }

    override fun getAdapter(): CommonAdapter<ToolTurntableListTable> {
        return listAdapter
    }

    fun refresh() {
        refreshList()
    }

    override fun onItemChildClick(
        itemView: View,
        view: View,
        t: ToolTurntableListTable,
        position: Int
    ) {
        // Cancelling the confirmation does nothing; confirming deletes the row and then reloads.
        if (view.id == R.id.delete_iv) {
            showHintDialog(requireActivity(), "删除提示", "确定删除吗？",
                onClickCancel = {

                }) {
                t.delete()
                viewModel.reload()
            }

        } else {
            // Only the trailing type -1 entry reacts here; other non-delete child clicks are
            // ignored.
            if (t.type == -1) {
                showEditDialog(requireActivity(), "添加新选项") {
                    // The new row takes the entered text and a colour from randomColor, and the
                    // reload that follows appends the add entry again so it stays last.
                    ToolTurntableListTable(0, it, viewModel.randomColor(), 0.1)
                        .save()
                    viewModel.reload()
                }
            }
        }
    }

    companion object {
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            // Creating the fragment through the manager's fragmentFactory also goes through any
            // custom factory, and it gets an empty arguments bundle.
            val fragment = fragmentManager.fragmentFactory.instantiate(
                TurntableListFragment::class.java.classLoader, TurntableListFragment::class.java.name
            )
            fragment.arguments = Bundle().apply {
            }
            return fragment
        }

        /**
         * 在其他界面调用直接进入
         */
        fun launch(target: Any) {
            EventBusUtil.with(target).startFragment(TurntableListFragment::class.java)
        }
    }
}
