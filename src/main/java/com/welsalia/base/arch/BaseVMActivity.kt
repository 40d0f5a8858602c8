package com.welsalia.base.arch

import androidx.viewbinding.ViewBinding

/**
 * An activity with a view model; see [BaseActivity].
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    abstract val viewModel: VM
}
