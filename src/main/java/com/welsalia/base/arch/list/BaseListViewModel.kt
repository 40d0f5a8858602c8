/*
 * Base for paged list view models that keeps one backing list (_data) and a set of page counters.
 * Each entry point (fetch, loadMore, loadPre, reload) sets pageIndex and startIndex, then loadData
 * launches the subclass's argument-free loadData() and routes its result through onLoadSuccess to
 * the handler for that load type. Handlers change _data, move the counters, republish the list
 * through listLiveData and post a PageState tagged with the load type. The loading flag is set
 * when the launch starts and cleared when it finishes, and canLoadMore checks it together with
 * endReached.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.coroutine.Coroutine
import logging.Logger

/**
 * 任何作为列表显示的ViewModel都需要继承该类
 */
abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application),
    PageLoader<T> {
    /**
     * 数据没有更多了
     */
    var endReached = false

    /**
     * 正在查询数据
     */
    var loading = false

    /**
     * 下一页码的起始数据索引
     */
    var startIndex = 0
        /**
         * Only changed by this class: it is the current item count for MORE and PRE loads, and 0
         * for fetch and reload.
         */
        private set

    /**
     * 列表的页码
     */
    var pageIndex = 0
    /**
     * Next forward page to request. A non-empty FETCH or MORE raises it by one and a non-empty
     * REFRESH sets it to 1, so after a first fetch loadMore asks for page 1.
     */
    private var pageNumber = 0
    /**
     * Page to request on the next PRE load; 0 means no earlier page has been requested yet.
     */
    private var prePageNumber = 0
    val listLiveData = MutableLiveData<List<T>>()
    val loadingLiveData = MutableLiveData(false)

    /**
     * Does not check canLoadMore itself, so callers should check it to avoid overlapping loads.
     */
    override fun loadMore() {
        pageIndex = pageNumber
        startIndex = _data.size
        loadData(LoadType.MORE)
    }

    override fun fetch() {
        startIndex = 0
        pageIndex = 0
        pageNumber = 0
        prePageNumber = 0
        loadData(LoadType.FETCH)
    }

    override fun canLoadMore(): Boolean {
        synchronized(this) {
            return !endReached && !isLoading()
        }
    }

    /**
     * Returns the backing list itself, so changes made by callers show up in the list published by
     * notifyListChanged.
     */
    final override fun getData(): MutableList<T> {
        return _data
    }

    override fun isLoading() = loading

    override fun loadPre() {
        pageIndex = prePageNumber
        startIndex = _data.size
        loadData(LoadType.PRE)
    }

    /**
     * Goes through fetch, so the result is handled as FETCH, not by handleRefreshData.
     */
    override fun refresh() {
        fetch()
    }

    /**
     * An empty earlier page sets endReached, which also makes canLoadMore false for forward loads.
     */
    open fun handlePreData(items: List<T>, emptyList: Boolean) {
        if (emptyList) {
            endReached = true
            pageStateLiveData().value = PageState(PageStateType.EMPTY)
                .withLoadType(LoadType.PRE)
        } else {
            endReached = false
            addItems(items, true)
            // prePageNumber counts down after prepending, so the next PRE load asks for the page
            // before this one.
            prePageNumber--
            pageStateLiveData().value = PageState(PageStateType.NORMAL)
                .withLoadType(LoadType.PRE)
            notifyListChanged()
        }
    }

    open fun handleFetchData(items: List<T>, emptyList: Boolean) {
        if (emptyList) {
            _data.clear()
            notifyListChanged()
            endReached = true
            pageStateLiveData().value = PageState(PageStateType.EMPTY)
                .withLoadType(LoadType.FETCH)
        } else {
            endReached = false
            _data.clear()
            addItems(items)
            notifyListChanged()
            pageNumber++
            pageStateLiveData().value = PageState(PageStateType.NORMAL)
                .withLoadType(LoadType.FETCH)
        }
    }

    /**
     * An empty page keeps the items already loaded and only marks the end.
     */
    open fun handleMoreData(items: List<T>, emptyList: Boolean) {
        if (emptyList) {
            endReached = true
            pageStateLiveData().value = PageState(PageStateType.EMPTY)
                .withLoadType(LoadType.MORE)
        } else {
            endReached = false
            addItems(items)
            pageNumber++
            notifyListChanged()
            pageStateLiveData().value = PageState(PageStateType.NORMAL)
                .withLoadType(LoadType.MORE)
        }
    }

    fun isEmptyList(items: List<T>?): Boolean {
        return items == null || items.isEmpty()
    }

    /**
     * With insertHeaderPosition the batch is inserted at index 0 and keeps its own order.
     */
    open fun addItems(items: List<T>, insertHeaderPosition: Boolean = false) {
        if (insertHeaderPosition) {
            _data.addAll(0, items)
        } else {
            _data.addAll(items)
        }
    }

    /**
     * Unlike FETCH, an empty result leaves endReached false, so loadMore can still be tried.
     */
    open fun handleRefreshData(items: List<T>, emptyList: Boolean) {
        if (emptyList) {
            _data.clear()
            notifyListChanged()
            endReached = false
            pageStateLiveData().value = PageState(PageStateType.EMPTY)
                .withLoadType(LoadType.REFRESH)
        } else {
            _data.clear()
            addItems(items)
            endReached = false
            notifyListChanged()
            pageNumber = 1
            prePageNumber = 0
            pageStateLiveData().value = PageState(PageStateType.NORMAL)
                .withLoadType(LoadType.REFRESH)
        }
    }

    open fun loadData(loadType: LoadType): Coroutine<MutableList<T>?> {
        // A PRE load before any earlier page has loaded requests page -1 and moves prePageNumber
        // there too, overriding the pageIndex that loadPre just set.
        if (loadType == LoadType.PRE && prePageNumber == 0) {
            // Example: with prePageNumber at 0, page -1 is requested; a non-empty result makes
            // prePageNumber -2, so the next loadPre asks for page -2.
            pageIndex = -1
            prePageNumber = pageIndex
        }
        // The returned coroutine reports its outcome through the load-type callbacks below; the
        // loading flag is cleared in onFinally on both success and error.
        return launch {
            loadData()
        }.onStart {
            synchronized(this) { loading = true }
            onLoadStart(loadType)
        }.onSuccess { result -> onLoadSuccess(result, loadType) }
            .onError { error -> onLoadFail(error, loadType) }
            .onFinally { synchronized(this) { loading = false } }
    }

    open fun onLoadFail(error: Throwable?, loadType: LoadType) {
        Logger.e(
            error,
            "onLoadFail:@%s loadType %s fail",
            hashCode(),
            loadType
        )
        pageStateLiveData().value = PageState(PageStateType.ERROR, null, error)
            .withLoadType(loadType)
    }

    /**
     * REFRESH posts NORMAL instead of LOADING, so the current list stays on screen while it
     * reloads.
     */
    fun onLoadStart(loadType: LoadType) {
        Logger.d("onLoadStart:" + hashCode() + " loadType " + loadType + " mPagetIndex " + pageIndex + " mStartIndex " + startIndex)
        pageStateLiveData().value = when (loadType) {
            LoadType.FETCH, LoadType.MORE -> PageState(PageStateType.LOADING)
            LoadType.REFRESH -> PageState(PageStateType.NORMAL)
            LoadType.PRE -> PageState(PageStateType.LOADING)
        }.withLoadType(loadType)
    }

    /**
     * A null result is treated the same as an empty list and is passed on as an empty list.
     */
    open fun onLoadSuccess(items: List<T>?, loadType: LoadType) {
        Logger.d(
            "onLoadSuccess:@%s loadType %s datasize %s",
            hashCode(),
            loadType,
            items?.size
        )
        val empty = isEmptyList(items)
        val list = items.orEmpty()
        when (loadType) {
            LoadType.FETCH -> handleFetchData(list, empty)
            LoadType.MORE -> handleMoreData(list, empty)
            LoadType.REFRESH -> handleRefreshData(list, empty)
            LoadType.PRE -> handlePreData(list, empty)
        }
    }

    /**
     * Leaves pageNumber and prePageNumber as they are until a non-empty result, when
     * handleRefreshData resets them.
     */
    open fun reload() {
        startIndex = 0
        pageIndex = 0
        loadData(LoadType.REFRESH)
    }

    /**
     * Publishes the same list instance every time, not a snapshot.
     */
    fun notifyListChanged() {
        listLiveData.value = _data
    }

    fun onListChanged(previousList: List<T>, currentList: List<T>) {}

    private val _data: MutableList<T> = ArrayList()
}
