/*
 * Base activity for screens with a view binding and a view model. It turns off immersive mode and,
 * after the parent's onCreate, makes the status bar translucent and light.
 */
package com.pelnedor.vest8.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import statusbar.SplashInit

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun isImmersiveMode() = false

    /**
     * Lets callers run the inherited deferInit again on demand.
     */
    fun reloadData() {
        deferInit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashInit.translucent(this)
        SplashInit.setLightMode(this)
    }
}
