/*
 * Shows a single-column list of tools that neither refreshes nor pages, and opens a tool's
 * fragment when its row is tapped. Koin builds the view model from the fragment's arguments.
 * initView binds this page and the view model to the layout, then calls refresh so the list is
 * filled once on open. Rows are drawn by a data-binding adapter whose item and click variables
 * send taps back to onItemClick.
 */
package com.pelnedor.vest8.module.all_tool_manage

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.R
import com.pelnedor.vest8.data.bean.ToolsBean
import com.pelnedor.vest8.databinding.PelnedorVest8AllToolsManageFragmentListBinding
import com.pelnedor.vest8.module.base.MYBaseListFragment

import binding.BR

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AllToolManageListFragment :
    MYBaseListFragment<PelnedorVest8AllToolsManageFragmentListBinding, AllToolManageListViewModel, ToolsBean>() {

    companion object launcher {
        /**
         * Creates the fragment through the manager's FragmentFactory and gives it an empty Bundle,
         * so the view model's topStatus reads false.
         */
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            val fragmentFactory = fragmentManager.getFragmentFactory()
            val classLoader = AllToolManageListFragment::class.java.classLoader
            val className = AllToolManageListFragment::class.java.name

            val fragment = fragmentFactory.instantiate(classLoader, className)
            val arguments = Bundle()
            fragment.arguments = arguments

            return fragment
        }

        /**
         * Opens this fragment through EventBusUtil with the extra topStatus set to true.
         */
        fun start(any: Any) {
            EventBusUtil.with(any).put(
                "topStatus",
                true
            )
                .startFragment(AllToolManageListFragment::class.java)
        }


    }

    /**
     * Refresh is disabled here; the data comes from the explicit refresh call in initView.
     */
    override fun isRefreshEnabled(): Boolean = false

    /**
     * Koin passes the fragment's arguments, which may be null, to the view model constructor.
     */
    override val viewModel: AllToolManageListViewModel by viewModel { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Runs after the binding is wired, so the loaded tools reach the bound list.
        viewModel.refresh()
        topBar?.setTitle("")
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 1 makes the grid a vertical single-column list.
        return GridLayoutManager(requireContext(), 1, LinearLayoutManager.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    /**
     * Binds each ToolsBean to the layout's item variable and the click listener to
     * onItemClickListener, which routes taps to onItemClick.
     */
    private val adapter: CommonAdapter<ToolsBean> = createAdapter(
        BR.item, R.layout.pelnedor_vest8_item_tools_bean, BR.onItemClickListener
    )

    override fun getAdapter(): CommonAdapter<ToolsBean> = adapter

    /**
     * Starts the Fragment class stored in the tapped bean; requireContext throws if the fragment
     * is detached.
     */
    override fun onItemClick(itemView: View, view: View, t: ToolsBean, position: Int) {

        EventBusUtil.with(requireContext()).startFragment(t.fragment)
    }


}
