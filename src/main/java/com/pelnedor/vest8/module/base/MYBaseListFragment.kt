/*
 * Base for list screens that sets a light, translucent status bar on the host activity after the
 * parent's initView.
 */
package com.pelnedor.vest8.module.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import statusbar.SplashInit

abstract class MYBaseListFragment<VB : ViewBinding,VM : BaseListViewModel<T>,T> : BaseListFragment<VB, VM,T>(

) {
    @CallSuper
    override fun initView(view: View, savedInstanceState: Bundle?){
        super.initView(view, savedInstanceState)
        SplashInit.setLightMode(getHostActivity())
        SplashInit.translucent(requireActivity())
    }

    /**
     * Overridable hook that by default calls the inherited refreshList, so subclasses can change
     * what a reload does.
     */
    open fun reload() {
        refreshList()
    }
}
