/*
 * Gives TabController a five-tab setup: the container view id, fragment classes, titles, selected
 * and unselected icons, and a tint color. Each array is read by index, so position 0 is Home,
 * followed by Agenda, Note, Health and Mine. All five arrays must keep that order and length.
 */
package app.tabs

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.jalvilin.ixdaysontime.module.agenda.AgendaFragment
import com.jalvilin.ixdaysontime.module.health.HealthFragment
import com.jalvilin.ixdaysontime.module.home.HomeFragment
import com.jalvilin.ixdaysontime.module.mine.MineFragment
import com.jalvilin.ixdaysontime.module.note.NoteFragment
import com.ralveza.ceju.R
import ui.tabs.TabController

class MainTabConfig(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context,
    initTabIndex: Int = 0
) : TabController(
    tabHost, fragmentManager, context, initTabIndex
) {
    override fun getContainerId(): Int {
        return tabContainerId
    }

    override fun getTabClasses(): Array<Class<*>> {
        return fragmentClasses
    }

    override fun getUnselectedIcons(): Array<Int> {
        return iconResIds
    }

    override fun getTintColor(): Int {
        return tabTintColor
    }

    /**
     * Returned unconditionally for TabController to read.
     */
    override fun needsTabHostRefresh(): Boolean {
        return true
    }

    /**
     * Resource ids come from two R classes: the app R for the container and the Home and Mine
     * titles, and the module R for everything else.
     */
    private val tabContainerId = R.id.tab_content
    /**
     * Read once from the context at construction via Context.getColor.
     */
    private val tabTintColor = context.getColor(com.jalvilin.ixdaysontime.R.color.color_primary)

    // 关联Fragment
    private val fragmentClasses = arrayOf<Class<*>>(
        HomeFragment::class.java,
        AgendaFragment::class.java,
        NoteFragment::class.java,
        HealthFragment::class.java,
        MineFragment::class.java
    )

    // 标题
    override fun getTabTitles(): Array<Int> {
        // Unlike the stored arrays, titles and selected icons build a new array on every call.
        return arrayOf(
            R.string.tab_home,
            com.jalvilin.ixdaysontime.R.string.tab_agenda,
            com.jalvilin.ixdaysontime.R.string.tab_note,
            com.jalvilin.ixdaysontime.R.string.tab_health,
            R.string.tab_mine
        )
    }

    // 选中图标
    override fun getSelectedIcons(): Array<Int> {
        return arrayOf(
            com.jalvilin.ixdaysontime.R.drawable.ic_tab_home_ed,
            com.jalvilin.ixdaysontime.R.drawable.ic_tab_agenda_ed,
            com.jalvilin.ixdaysontime.R.drawable.ic_tab_note_ed,
            com.jalvilin.ixdaysontime.R.drawable.ic_tab_health_ed,
            com.jalvilin.ixdaysontime.R.drawable.ic_tab_mine_ed
        )
    }

    // 未选中图标
    private val iconResIds = arrayOf(
        com.jalvilin.ixdaysontime.R.drawable.ic_tab_home,
        com.jalvilin.ixdaysontime.R.drawable.ic_tab_agenda,
        com.jalvilin.ixdaysontime.R.drawable.ic_tab_note,
        com.jalvilin.ixdaysontime.R.drawable.ic_tab_health,
        com.jalvilin.ixdaysontime.R.drawable.ic_tab_mine
    )
}
