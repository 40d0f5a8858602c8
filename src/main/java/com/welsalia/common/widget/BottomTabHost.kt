/*
 * Wraps TabController so each tab click first tags the clicked view through ViewDescriber with a
 * label holding its index, then forwards to the caller's listener. The override of
 * setOnTabClickListener only stores that listener, so it is reached only after setupTabs has
 * registered the internal one.
 */
package com.welsalia.common.widget

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.common.ViewDescriber
import ui.tabs.TabController

abstract class BottomTabHost(
    ahzyTabHost: StableFragmentTabHost,
    ahzyFragmentManager: FragmentManager,
    ahzyContext: Context,
    ahzyInitTabIndex: Int = 0
) :
    TabController(ahzyTabHost, ahzyFragmentManager, ahzyContext, ahzyInitTabIndex) {

    private var onTabClickListener: OnTabClickListener? = null

    private val tabClickListener = object : OnTabClickListener {
        override fun onTabClick(view: View?, index: Int) {
            view?.let {
                ViewDescriber.describe(view, "底部Tab$index")
            }
            onTabClickListener?.onTabClick(view, index)
        }
    }

    override fun setupTabs() {
        super.setupTabs()
        // Calling super bypasses the override, which would store tabClickListener as its own
        // target and recurse.
        super.setOnTabClickListener(tabClickListener)
    }

    override fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        this.onTabClickListener = onTabClickListener
    }
}
