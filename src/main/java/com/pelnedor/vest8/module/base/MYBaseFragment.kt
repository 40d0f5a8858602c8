/*
 * Base fragment for screens with a view binding and a view model, giving them the same status bar
 * styling as the activity base. Light mode is set on the host activity in initView, and
 * translucency plus optional top padding are applied in onViewCreated. Subclasses overriding
 * either method must keep the super call. When hasStatusBarPadding is true, the view with id
 * paddingRoot, or the whole fragment view if none exists, gets top padding equal to the status bar
 * height.
 */
package com.pelnedor.vest8.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.pelnedor.vest8.R
import statusbar.SplashInit

abstract class MYBaseFragment<VB: ViewBinding, VM: BaseViewModel> : BaseVMFragment<VB, VM>(
)
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun isImmersiveMode(): Boolean = false

    @CallSuper
    override fun initView(view: View, savedInstanceState: Bundle?){
        super.initView(view, savedInstanceState)
        SplashInit.setLightMode(getHostActivity())
    }

    open fun refreshData(){
        deferInit()
    }

    /**
     * Off by default; subclasses return true to push content below the translucent status bar.
     */
    open fun hasStatusBarPadding() : Boolean = false

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SplashInit.translucent(requireActivity())
        if (hasStatusBarPadding()){
            // Pad the view marked as paddingRoot, or the whole fragment view if there is none
            val root = this.view
            (root?.findViewById<ViewGroup>(R.id.paddingRoot) ?: root)?.setPadding(0, SplashInit.getStatusBarHeight(requireContext()), 0, 0)
        }
    }
}
