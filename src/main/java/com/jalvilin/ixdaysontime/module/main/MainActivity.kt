package com.jalvilin.ixdaysontime.module.main

import android.content.Intent
import android.os.Bundle

import app.tab.TabDoubleClickEvent
import app.tabs.MainTabConfig

import com.welsalia.base.util.EventBusUtil
import com.welsalia.common.module.main.AhzyMainActivity
import com.jalvilin.ixdaysontime.databinding.ActivityMainBinding
import com.jalvilin.ixdaysontime.util.AdManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import statusbar.SplashInit

import org.greenrobot.eventbus.EventBus

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>(), MainViewModel.TabChangeListener {

    /**
     * MainViewModel calls this when a ChangeTabEvent arrives. The value is used directly as the
     * tab host index.
     */
    override fun selectTab(tab: Int) {
        mViewBinding.tabhost.currentTab = tab
    }

    private var tabController: MainTabConfig? = null
    override val viewModel: MainViewModel by viewModel()

    /**
     * SplashInit runs first, and the listener is registered before the tabs are built.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        SplashInit.translucent(this)
        mViewBinding.lifecycleOwner = this
        viewModel.setTabChangeListener(this)
        setupTabs()
    }

    override fun optionalAdId(): String? {
        return "YOUR_OPTIONAL_AD_ID"
    }

    override fun adId(): String {
        return "YOUR_AD_ID"
    }

    /**
     * The null check makes repeat calls a no-op, so tabs and listeners are never built or
     * registered twice.
     */
    fun setupTabs() {
        if (tabController == null) {
            tabController =
                MainTabConfig(mViewBinding.tabhost, supportFragmentManager, this).apply {
                    // 初始化页面
                    setupTabs()
                    // Clicking the tab that is already current posts a TabDoubleClickEvent, so
                    // subscribers can react to a repeat tap.
                    setOnTabClickListener { _, position ->
                        if (mViewBinding.tabhost.currentTab == position) {
                            EventBus.getDefault().post(TabDoubleClickEvent(position))
                        }
                    }
                    setOnTabChangeListener {
                        // Tab ids are compared as strings, and only "1" takes the first path. The
                        // interstitial and tracking calls below run on every tab change.
                        if (it == "1") {
                            SplashInit.setDarkMode(this@MainActivity)
                        } else {
                            SplashInit.setLightMode(this@MainActivity)
                        }
                        AdManager.showInterstitialAd(this@MainActivity)
                        SensorsDataAutoTrackHelper.trackTabHost(it)
                    }
                }
        }
    }
    companion object {
        /**
         * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the activities
         * above it rather than stacking a new instance.
         */
        fun start(any: Any) {
            EventBusUtil.with(any)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(MainActivity::class.java)
        }
    }
}
