package com.welsalia.common.module.base

import android.app.Application
import android.content.Context
import com.welsalia.base.arch.list.BaseListViewModel

/**
 * List view model of the framework's common pages and of the app's own (MYBaseListViewModel).
 */
abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app) {

    /** The context the list's pages start from: the application. */
    fun getListContext(): Context = getAppContext()
}
