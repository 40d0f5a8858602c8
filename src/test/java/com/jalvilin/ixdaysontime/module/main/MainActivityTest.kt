/*
 * Follows a later launch from SplashActivity into MainActivity and checks its tabs, using real
 * TabHost shadows and a backend started and stopped around each test. launchToMain records consent
 * and saves Beijing before the splash runs, then builds MainActivity from the intent the splash
 * started. Fragments are found by their tab index as tag, and tab taps are observed through an
 * EventBus subscriber registered only for that test.
 */
package com.jalvilin.ixdaysontime.module.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.tab.TabDoubleClickEvent
import com.jalvilin.ixdaysontime.AppScreens
import com.jalvilin.ixdaysontime.module.agenda.AgendaFragment
import com.jalvilin.ixdaysontime.module.calendar.CalendarFragment
import com.jalvilin.ixdaysontime.module.home.HomeFragment
import com.jalvilin.ixdaysontime.module.splash.SplashActivity
import com.welsalia.common.AhzyBackend
import com.welsalia.common.common.CommonStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RealTabHostShadow
import testsupport.RealTabSpecShadow
import testsupport.WeatherBackend
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHostShadow::class, RealTabSpecShadow::class])
class MainActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @Before
    fun startServer() = AhzyBackend.start()

    @After
    fun stopServer() = AhzyBackend.stop()

    /**
     * Runs the tasks due on the main looper now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A later launch: consent given and a city saved by an earlier run. */
    private fun launchToMain(): MainActivity {
        // With consent and a city in place, the splash is expected to go straight to MainActivity
        // and finish.
        CommonStore.setPolicyAgreed(app)
        WeatherBackend.saveRegions(WeatherBackend.beijing)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        idle()
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        return main
    }

    @Test
    fun laterLaunchWithASavedCityReachesTheMainScreenWithFiveTabs() {
        val main = launchToMain()
        val tabs = main.mViewBinding.tabhost.tabWidget

        assertEquals(5, tabs.tabCount)
        assertEquals(listOf("首页", "日程", "笔记", "健康", "我的"), (0 until 5).map {
            tabs.getChildTabViewAt(it).findViewById<android.widget.TextView>(com.welsalia.base.R.id.tvTabText).text.toString()
        })
        // Fragments are tagged with their tab index as a string; tab 0 is home.
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is HomeFragment)
    }

    @Test
    fun aTabShowsItsFragmentAndATapOnTheCurrentTabIsPosted() {
        val main = launchToMain()
        val tabs = main.mViewBinding.tabhost.tabWidget
        val taps = ArrayList<Int>()
        // EventBus finds onTap through its @Subscribe annotation; the unregister in finally keeps
        // this subscriber from outliving the test.
        val subscriber = object {
            @Subscribe
            fun onTap(event: TabDoubleClickEvent) {
                taps += event.tabPosition
            }
        }
        EventBus.getDefault().register(subscriber)
        try {
            // Switching to tab 1 posts no tap event; only a tap on the tab already shown does.
            tabs.getChildTabViewAt(1).performClick()
            idle()
            val fragments = main.supportFragmentManager
            assertTrue(fragments.findFragmentByTag("1") is AgendaFragment)
            assertTrue(fragments.findFragmentByTag("1")!!.isVisible)
            assertTrue(fragments.findFragmentByTag("0")!!.isHidden)
            assertEquals(emptyList<Int>(), taps)

            tabs.getChildTabViewAt(1).performClick()
            // No idle is needed, because EventBus delivers to a default subscriber on the posting
            // thread during the click.
            assertEquals(listOf(1), taps)
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @Test
    fun aTapOnTheHomeDateOpensTheCalendarPageAtThisMonth() {
        val main = launchToMain()
        val home = main.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        // The home date text is found by the view model's own date string.
        AppScreens.viewWithText(home.requireView(), home.viewModel.date.value!!).performClick()

        val page = AppScreens.show<CalendarFragment>(shadowOf(main).nextStartedActivity)
        // Year and zero-padded month of now, for example 2024年03月 for March 2024.
        val month = String.format("%1\$tY年%1\$tm月", Calendar.getInstance())
        AhzyBackend.waitUntil { AppScreens.all(page.requireView()).any { it is TextView && it.text.toString() == month } }
    }
}
