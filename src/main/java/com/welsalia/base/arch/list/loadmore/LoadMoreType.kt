package com.welsalia.base.arch.list.loadmore

/**
 * How a list page loads its next page: not at all, or by itself when the list is scrolled near its
 * end.
 */
enum class LoadMoreType { NONE, AUTO }
