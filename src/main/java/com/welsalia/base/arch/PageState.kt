package com.welsalia.base.arch

enum class PageStateType { EMPTY, NORMAL, LOADING, ERROR }

/**
 * The state a page is in after a load step, with the load it came from.
 */
data class PageState(
    val type: PageStateType,
    val data: Any? = null,
    val error: Throwable? = null
) {
    var loadType: LoadType? = null
        private set

    fun withLoadType(loadType: LoadType): PageState = apply { this.loadType = loadType }
}
