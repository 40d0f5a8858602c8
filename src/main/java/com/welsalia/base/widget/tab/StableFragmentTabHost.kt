package com.welsalia.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A TabHost whose tabs are fragments shown in a container. Unlike a tab host that detaches the
 * fragment it leaves, this one only hides it, so each tab's fragment keeps its view and state
 * across tab switches. Call [setup], then [addTab] for each tab.
 */
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabHost(context, attrs), TabHost.OnTabChangeListener {

    private class Tab(val tag: String, val fragmentClass: Class<*>, val args: Bundle?)

    private val tabs = ArrayList<Tab>()
    private lateinit var manager: FragmentManager
    private var containerId = 0
    private var userListener: OnTabChangeListener? = null

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        if (findViewById<View?>(android.R.id.tabs) == null) {
            addView(TabWidget(context).apply { id = android.R.id.tabs })
        }
        if (findViewById<View?>(android.R.id.tabcontent) == null) {
            addView(android.widget.FrameLayout(context).apply { id = android.R.id.tabcontent })
        }
        super.setup()
        this.manager = manager
        this.containerId = containerId
        super.setOnTabChangedListener(this)
    }

    fun addTab(tabSpec: TabSpec, fragmentClass: Class<*>, args: Bundle?) {
        tabSpec.setContent { View(context).apply { minimumWidth = 0; minimumHeight = 0 } }
        tabs.add(Tab(tabSpec.tag, fragmentClass, args))
        addTab(tabSpec)
    }

    /** Shows the current tab's fragment again and hides the others. */
    fun refreshCurrentTab() {
        show(currentTabTag)
    }

    override fun setOnTabChangedListener(listener: OnTabChangeListener?) {
        userListener = listener
    }

    override fun onTabChanged(tabId: String?) {
        show(tabId)
        userListener?.onTabChanged(tabId)
    }

    private fun show(tag: String?) {
        if (containerId == 0 || manager.isStateSaved) return
        val transaction = manager.beginTransaction()
        for (tab in tabs) {
            val fragment = manager.findFragmentByTag(tab.tag)
            if (tab.tag == tag) {
                if (fragment == null) {
                    val created: Fragment = manager.fragmentFactory.instantiate(context.classLoader, tab.fragmentClass.name)
                    created.arguments = tab.args
                    transaction.add(containerId, created, tab.tag)
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commitNowAllowingStateLoss()
    }
}
