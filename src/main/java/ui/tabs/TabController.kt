/*
 * Base for a tab screen on StableFragmentTabHost: subclasses supply the container id, one fragment
 * class per tab, a tint color and optional title and icon resource arrays, and setupTabs() turns
 * these into tabs tagged by their index. Selection is shown one of two ways: with selected icons,
 * each tab swaps between its selected and unselected drawables; with only unselected icons, the
 * one drawable is tinted or cleared. An internal listener applies this on each switch, using
 * lastTabIndex as the tab to clear, then forwards to the caller's listener.
 */
package ui.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * mInitTabIndex is the tab selected after setup and the first value of lastTabIndex; it must name
 * an existing tab, since setup reads that tab's view.
 */
abstract class TabController(mTabHost: StableFragmentTabHost,
                             mFragmentManager: FragmentManager,
                             mContext: Context,
                             mInitTabIndex: Int = 0) {

    var tabHost: StableFragmentTabHost
    var fragmentManager: FragmentManager
    var context: Context
    var initTabIndex: Int = 0
    private var tabChangeListener: TabHost.OnTabChangeListener? = null

    /**
     * Never assigned, so the default getters return null and a subclass turns on titles or icons
     * by overriding them.
     */
    private val tabTitles: Array<Int>? = null
    private val unselectedIcons: Array<Int>? = null
    private val selectedIcons: Array<Int>? = null

    init {
        this.tabHost = mTabHost
        this.fragmentManager = mFragmentManager
        this.context = mContext
        this.initTabIndex = mInitTabIndex
    }

    abstract fun getContainerId(): Int

    abstract fun getTabClasses(): Array<Class<*>>

    abstract fun getTintColor(): Int

    open fun getUnselectedIcons(): Array<Int>? {
        return unselectedIcons
    }

    open fun getTabItemLayout(): Int {
        return R.layout.base_layout_tab_item
    }

    open fun getTabTitles(): Array<Int>? {
        return tabTitles
    }

    open fun getSelectedIcons(): Array<Int>? {
        return selectedIcons
    }


    /**
     * 初始化完成后是否刷新TabHost
     */
    open fun needsTabHostRefresh(): Boolean {
        return false
    }

    /**
     * tabHost.setup binds the host to fragmentManager and the container before any tab is added;
     * every resource array must be at least as long as getTabClasses().
     */
    open fun setupTabs() {
        tabHost.setup(tabHost.context, fragmentManager, getContainerId())

        val TabCount = getTabClasses().size
        for (i in 0 until TabCount) {
            var tabView: View? = null
            if (getTabTitles() != null) {
                tabView = createTabView(getTabTitles()!![i])
            }
            if (getUnselectedIcons() != null) {
                tabView = createTabView(tagRes = getUnselectedIcons()!![i])
            }
            // With both arrays, this third call overwrites the earlier views so the tab shows text
            // and icon; with neither, tabView stays null.
            if (getTabTitles() != null && getUnselectedIcons() != null) {
                tabView = createTabView(getTabTitles()!![i], getUnselectedIcons()!![i])
            }
            // The tag is the index as text, the string getFragment looks up and the change
            // listener receives.
            val tabSpec = tabHost
                .newTabSpec(i.toString())
                .setIndicator(tabView)

            tabHost.addTab(tabSpec, getTabClasses()[i], null)
        }
        tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE

        tabHost.setOnTabChangedListener(internalTabChangeListener)
        tabHost.setCurrentTab(initTabIndex)

        // currentIndex equals preIndex here, so only the starting tab is highlighted; with no icon
        // arrays nothing is highlighted.
        val selected = getSelectedIcons()
        if (selected == null || selected.isEmpty()) {
            val unselected = getUnselectedIcons()
            if (unselected != null && unselected.isNotEmpty()) {
                val currentIndex = initTabIndex
                updateTabTint(currentIndex, initTabIndex)
            }
        } else {
            val currentIndex = initTabIndex
            updateTabIcon(currentIndex, initTabIndex)
        }

        if (needsTabHostRefresh()) {
            tabHost.refreshCurrentTab()
        }
    }

    /**
     * The tab to clear on the next switch, updated only after the caller's listener has run.
     */
    private var lastTabIndex = mInitTabIndex

    private val internalTabChangeListener = TabHost.OnTabChangeListener {
        // Example: moving from tab 0 to 2 in tint mode tints tab 2, clears tab 0, notifies the
        // caller, then sets lastTabIndex to 2.
        val selected = getSelectedIcons()
        if (selected == null || selected.isEmpty()) {
            val unselected = getUnselectedIcons()
            if (unselected != null && unselected.isNotEmpty()) {
                updateTabTint(getCurrentTab(), lastTabIndex)
            }
        } else {
            updateTabIcon(getCurrentTab(), lastTabIndex)
        }
        tabChangeListener?.onTabChanged(it)

        lastTabIndex = getCurrentTab()

        SensorsDataAutoTrackHelper.trackTabHost(it)
    }

    /**
     * When preIndex equals currentIndex, as in setupTabs(), only one tab is touched; otherwise the
     * old tab is reset too.
     */
    fun updateTabTint(currentIndex: Int,
                      preIndex: Int) {
        setTabTint(currentIndex, true)
        if (preIndex != currentIndex) {
            setTabTint(preIndex, false)
        }
    }

    fun updateTabIcon(currentIndex: Int,
                      preIndex: Int) {
        setTabIcon(currentIndex, true)
        if (preIndex != currentIndex) {
            setTabIcon(preIndex, false)
        }
    }

    fun setTabTint(index: Int,
                   select: Boolean) {
        // Relies on the icon view holding a drawable at compound position 0 (left); mutate() keeps
        // the tint off other users of that drawable, and a null tint list restores its own colors.
        val ivTabIcon = tabHost.tabWidget.getChildTabViewAt(index)
            .findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        val srcDrawable = ivTabIcon.compoundDrawables[0]
        if (select) {
            DrawableCompat.setTintList(srcDrawable.mutate(),
                ColorStateList.valueOf(getTintColor())
            )
        } else {
            DrawableCompat.setTintList(srcDrawable.mutate(),
                null)

        }
    }

    fun setTabIcon(index: Int,
                   select: Boolean) {
        // Selecting reads getSelectedIcons() and deselecting reads getUnselectedIcons(), so in
        // icon mode both arrays must cover this index.
        val ivTabIcon = tabHost.tabWidget.getChildTabViewAt(index)
            .findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        val tabIcon = if (select) {
            getSelectedIcons()!![index]
        } else {
            getUnselectedIcons()!![index]

        }
        ivTabIcon.setIcon(ContextCompat.getDrawable(context, tabIcon))
    }

    /**
     * A null title or icon resource hides that view with GONE rather than leaving it empty.
     */
    fun createTabView(tabName: Int? = null,
                      tagRes: Int? = null): View {
        val itemView = LayoutInflater.from(context)
            .inflate(getTabItemLayout(),
                null)
        if (tabName != null) {
            (itemView.findViewById(R.id.tvTabText) as TextView).setText(tabName)
        } else {
            (itemView.findViewById(R.id.tvTabText) as TextView).visibility = View.GONE
        }

        if (tagRes != null) {
            (itemView.findViewById(R.id.ivTabIcon) as SimpleMenuItem).setIcon(ContextCompat.getDrawable(context,
                tagRes))
        } else {
            (itemView.findViewById(R.id.ivTabIcon) as SimpleMenuItem).visibility = View.GONE
        }

        return itemView
    }

    fun setOnTabChangeListener(onTabChangeListener: TabHost.OnTabChangeListener) {
        this.tabChangeListener = onTabChangeListener
    }

    fun interface OnTabClickListener {
        fun onTabClick(view: View?,
                       index: Int)
    }

    /**
     * Replaces the click handler of each tab view that already exists, so call it after
     * setupTabs(); null leaves current handlers in place.
     */
    open fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        if (onTabClickListener != null) {
            for (i in 0 until tabHost.tabWidget.childCount) {
                tabHost.tabWidget.getChildTabViewAt(i)
                    .setOnClickListener { view -> handleTabClick(onTabClickListener, i, view) }
            }
        }
    }

    @SensorsDataInstrumented
    private fun handleTabClick(onTabClickListener: OnTabClickListener,
                               index: Int,
                               view: View) {
        // The callback runs before the switch, so it still sees the old current tab; setting
        // currentTab then sets off the change handling.
        onTabClickListener.onTabClick(view, index)
        tabHost.currentTab = index
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    fun setCurrentTab(tabIndex: Int) {
        tabHost.currentTab = tabIndex
    }

    fun getCurrentTab(): Int {
        return tabHost.currentTab
    }

    fun getTabCount2(): Int {
        return tabHost.tabWidget.tabCount
    }

    /**
     * Null when no fragment for that index has been added to fragmentManager yet.
     */
    fun getFragment(tabIndex: Int): Fragment? {
        return fragmentManager.findFragmentByTag(tabIndex.toString())
    }

}
