/*
 * Turns ChangeTabEvent posts on EventBus into tab switches on the main thread, through a listener
 * that the main activity registers. useEventBus returning true opts this view model into event
 * delivery.
 */
package com.jalvilin.ixdaysontime.module.main

import android.app.Application

import app.tab.ChangeTabEvent

import com.jalvilin.ixdaysontime.module.base.MYBaseViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainViewModel(app: Application) : MYBaseViewModel(app) {

    private var tabChangeListener: TabChangeListener? = null

    fun setTabChangeListener(action: TabChangeListener) {
        tabChangeListener = action
    }

    interface TabChangeListener {
        fun selectTab(tab: Int)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTabEvent: ChangeTabEvent){
        // Events that arrive before a listener is set are dropped by the safe call.
        tabChangeListener?.selectTab(changeTabEvent.tabPosition)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
