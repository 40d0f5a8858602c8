/*
 * Checks that each tile on the tools page created by MeasureNavigator starts the matching page.
 * The page is added to a bare activity. Each tile is found by its label and clicked. The fragment
 * class named in the intent that the click sent is then compared with the expected class.
 */
package com.ralveza.ceju.module.main.home

import androidx.fragment.app.FragmentActivity
import app.navigation.MeasureNavigator
import com.pelnedor.vest8.module.compass.CompassFragment
import com.pelnedor.vest8.module.decibel.DecibelMeasureFragment
import com.pelnedor.vest8.module.flashlight.FlashLightFragment
import com.pelnedor.vest8.module.level.LevelMeasureFragment
import com.pelnedor.vest8.module.light.LightSensorFragment
import com.pelnedor.vest8.module.ruler.RulerMeasureFragment
import com.ralveza.ceju.MeasureScreens
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsFamilyFragmentTest {

    @Before
    fun setUp() = MeasureScreens.setUp()

    @Test
    fun eachTileOpensItsTool() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = MeasureNavigator.createToolsFamilyFragment()
        // commitNow attaches the page at once, and the idle that follows runs whatever the page
        // posted so its views are in place.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        MeasureScreens.idle()
        // Each label as it appears on a tile, paired with the fragment class that tile must start.
        val tiles = listOf(
            "测距离" to DistanceMeasureFragment::class.java,
            "测高度" to HeightMeasureFragment::class.java,
            "测面积" to AreaTakePhotoFragment::class.java,
            "尺子" to RulerMeasureFragment::class.java,
            "角度仪" to AngleMeasureFragment::class.java,
            "分贝仪" to DecibelMeasureFragment::class.java,
            "水平仪" to LevelMeasureFragment::class.java,
            "光照计" to LightSensorFragment::class.java,
            "手电筒" to FlashLightFragment::class.java,
            "指南针" to CompassFragment::class.java,
        )
        for ((name, tool) in tiles) {
            // A tile matches either by content description or as a clickable TextView showing the
            // label, so a caption with the same text that has no click listener is passed over.
            // The !! fails the test when no view carries the label.
            val tile = MeasureScreens.find(home.requireView()) {
                it.contentDescription?.toString() == name || (it is android.widget.TextView && it.text.toString() == name && it.hasOnClickListeners())
            }!!
            tile.performClick()
            // startedFragmentName drains every started intent, so each pass sees only the start
            // from its own click. The label is the failure message.
            assertEquals(name, tool.name, MeasureScreens.startedFragmentName())
        }
    }
}
