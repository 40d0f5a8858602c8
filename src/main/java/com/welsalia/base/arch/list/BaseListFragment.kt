package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import listener.ItemClickListener
import pagestate.PageState

/**
 * A page showing its view model's list in the RecyclerView with the id recyclerView. The list
 * follows the view model's listLiveData; a SwipeRefreshLayout holding the RecyclerView refreshes
 * it when [isRefreshEnabled]; with [LoadMoreType.AUTO] the next page loads when the list is
 * scrolled to its end, or [PRELOAD_DISTANCE] rows before it when [isPreloadEnabled]. When a
 * first-page load finds nothing, the empty layout of [getEmptyViewConfig] is shown over the list.
 * Row clicks reach [onItemClick] or [onItemChildClick] through adapters made by [createAdapter].
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMFragment<VB, VM>(), ItemClickListener<T> {

    lateinit var recyclerView: RecyclerView
        private set

    private var refreshLayout: SwipeRefreshLayout? = null
    private var emptyView: View? = null

    abstract fun getAdapter(): CommonAdapter<T>

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    open fun isPreloadEnabled(): Boolean = true

    open fun getEmptyViewConfig(): PageState.Builder = PageState.Builder()

    /** A click on a row itself. */
    override fun onItemClick(itemView: View, view: View, t: T, position: Int) {}

    /** A click on a view inside a row. */
    open fun onItemChildClick(itemView: View, view: View, t: T, position: Int) {}

    fun refreshList() {
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = mViewBinding.root.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = getAdapter()
        refreshLayout = (recyclerView.parent as? SwipeRefreshLayout)?.apply {
            isEnabled = isRefreshEnabled()
            setOnRefreshListener { refreshList() }
        }
        if (getLoadMoreType() == LoadMoreType.AUTO) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val distance = if (isPreloadEnabled()) PRELOAD_DISTANCE else 0
                    if (manager.findLastVisibleItemPosition() >= manager.itemCount - 1 - distance
                        && viewModel.canLoadMore()
                    ) {
                        viewModel.loadMore()
                    }
                }
            })
        }
        val emptyLayout = getEmptyViewConfig().build().emptyLayout
        viewModel.listLiveData.observe(viewLifecycleOwner) { getAdapter().submitList(it.toList()) }
        viewModel.pageStateLiveData().observe(viewLifecycleOwner) { state ->
            if (state.type != PageStateType.LOADING) {
                refreshLayout?.isRefreshing = false
            }
            if (state.loadType == LoadType.FETCH || state.loadType == LoadType.REFRESH) {
                showEmpty(emptyLayout, state.type == PageStateType.EMPTY)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun showEmpty(@LayoutRes layoutId: Int, show: Boolean) {
        if (layoutId == 0) return
        val shown = emptyView ?: if (show) {
            LayoutInflater.from(requireContext()).inflate(layoutId, contentFrame, false).also {
                contentFrame.addView(it, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                emptyView = it
            }
        } else return
        shown.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        refreshLayout = null
        emptyView = null
    }

    companion object {
        const val PRELOAD_DISTANCE = 3
    }
}

/**
 * An adapter for this page's rows: each row's layout [layoutId] gets its item as [variableId] and
 * a click listener as [clickVariableId]; a click on the row itself reaches onItemClick, a click on
 * a view inside it onItemChildClick.
 */
fun <T> BaseListFragment<*, *, T>.createAdapter(
    variableId: Int,
    @LayoutRes layoutId: Int,
    clickVariableId: Int
): CommonAdapter<T> = object : CommonAdapter<T>(
    ListHelper.createItemCallback(), variableId, clickVariableId,
    ItemClickListener { itemView, view, t, position ->
        if (view === itemView) onItemClick(itemView, view, t, position)
        else onItemChildClick(itemView, view, t, position)
    }
) {
    override fun getLayoutId(viewType: Int): Int = layoutId
}
