package com.pelnedor.vest8.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/**
 * Base of the tools module's list view models: a subclass's loadData gives the rows.
 */
abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
