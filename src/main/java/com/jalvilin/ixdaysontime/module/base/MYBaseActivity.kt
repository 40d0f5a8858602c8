package com.jalvilin.ixdaysontime.module.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

import statusbar.SplashInit

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so every subclass gets a transparent status bar first, then
        // the shared bar style.
        SplashInit.translucent(this)

        SplashInit.setLightMode(this)
    }


}
