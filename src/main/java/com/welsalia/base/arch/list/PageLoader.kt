package com.welsalia.base.arch.list

/**
 * A source of a paged list: the loads a list page asks for, and the data loaded so far.
 */
interface PageLoader<T> {
    fun loadMore()
    fun fetch()
    fun canLoadMore(): Boolean
    fun getData(): MutableList<T>
    fun isLoading(): Boolean
    fun loadPre()
    fun refresh()

    /**
     * Loads the page that pageIndex and startIndex point at; an empty or null result means there
     * is nothing more.
     */
    suspend fun loadData(): MutableList<T>?
}
