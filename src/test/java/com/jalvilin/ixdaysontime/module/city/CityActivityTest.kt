/*
 * Runs CityActivity with regions from WeatherBackend. It checks that a first pick from the hot
 * list saves that city and moves on to MainActivity, and that the search field copes with a lone
 * parenthesis and with its clear button.
 */
package com.jalvilin.ixdaysontime.module.city

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.jalvilin.ixdaysontime.module.home.RegionStore
import com.jalvilin.ixdaysontime.module.main.MainActivity
import com.welsalia.common.AhzyBackend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.WeatherBackend
import testsupport.WeatherBackend.find

@RunWith(RobolectricTestRunner::class)
class CityActivityTest {

    @Before
    fun setUp() {
        WeatherBackend.saveRegions()
    }

    @Test
    fun theFirstPickSavesTheCityAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        val hot = activity.mViewBinding.rvHot
        // The hot list fills after start-up, so the tap waits for rows.
        waitUntil { hot.adapter!!.itemCount > 0 }
        find(hot, "北京市").performClick()

        // 110100 is Beijing's region code; it becomes the only saved region, and the activity
        // finishes after starting the main screen.
        assertEquals(listOf("110100"), RegionStore.regionsFlow.value.map { it.code })
        assertTrue(RegionStore.hasRegionFlow.value)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchingAParenthesisDoesNotCrash() {
        val activity = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        // The screen is expected to hold exactly one EditText; single() fails otherwise.
        val field = WeatherBackend.all(activity.mViewBinding.root).filterIsInstance<EditText>().single()

        field.setText("(")
        waitUntil { true }
        // The results panel, which is the list's parent, shows even though "(" matches nothing.
        assertEquals(View.VISIBLE, (activity.mViewBinding.rvQuery.parent as View).visibility)
        assertEquals(0, activity.mViewBinding.rvQuery.adapter!!.itemCount)

        field.setText("广州")
        waitUntil { activity.mViewBinding.rvQuery.adapter!!.itemCount == 1 }

        // The clear button empties the query, which the field and the results follow.
        ((field.parent as ViewGroup).getChildAt(1)).performClick()
        waitUntil { true }
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, (activity.mViewBinding.rvQuery.parent as View).visibility)
    }
}
