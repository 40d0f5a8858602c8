package com.jalvilin.ixdaysontime.module.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.jalvilin.ixdaysontime.R

import statusbar.SplashInit

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    override fun isImmersiveMode(): Boolean { return false }

    fun initRootView(view: View) {
        deferInit()
    }

    /**
     * 是否需要顶部状态栏占位
     */
    open fun needsStatusBarPadding(): Boolean { return false }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The shared bar style is applied to the host once its activity is created.
        SplashInit.setLightMode(getHostActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 统一状态栏处理
        if (needsStatusBarPadding()) {
            // Only when opted in: the bar becomes transparent, so content is pushed down by the
            // status bar height.
            SplashInit.translucent(requireActivity())
            // 优先给 paddingRoot 加内边距，没有则用根布局
            val paddingView = this.view?.let { it.findViewById<ViewGroup>(R.id.paddingRoot) ?: it }
            paddingView?.setPadding(
                0,
                SplashInit.getStatusBarHeight(requireContext()),
                0,
                0
            )
        }
    }
}
