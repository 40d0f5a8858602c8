package com.welsalia.base.arch

/**
 * What a list load is for: the first page, the next page, a reload of the first page, or the page
 * before the first one loaded.
 */
enum class LoadType { FETCH, MORE, REFRESH, PRE }
