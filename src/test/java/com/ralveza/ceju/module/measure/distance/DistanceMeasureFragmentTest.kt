/*
 * Covers the distance page. One test measures from a stored height and a tilt reading. Another
 * checks that the height is asked for when none is stored and is then kept for the height page.
 * The last opens the guide and closes it. Each test opens the page through MeasureNavigator and
 * shows it from the intent that start sent.
 */
package com.ralveza.ceju.module.measure.distance

import android.graphics.Color
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.navigation.MeasureNavigator
import app.util.PrefsHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.ralveza.ceju.MeasureScreens
import com.ralveza.ceju.R
import com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialFragment
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DistanceMeasureFragmentTest {

    @Before
    fun setUp() = MeasureScreens.setUp()

    @Test
    fun aHeightOf160AndA50DegreeDownAngleGive134() {
        // A stored height lets the measure go ahead without asking for one.
        PrefsHelper.put(MeasureScreens.app, "height", 160)
        MeasureNavigator.openDistanceMeasure(MeasureScreens.app)
        val page = MeasureScreens.showStarted<DistanceMeasureFragment>()

        // The expected texts show that the page turns this reading into a 50° down angle.
        MeasureScreens.tilt(279.0)
        MeasureScreens.viewWithText(page.requireView(), "测量").performClick()

        // Distance is height divided by the tangent of the down angle: 160 / tan 50° ≈ 160 / 1.192
        // ≈ 134.3, shown as 134cm.
        val result = MeasureScreens.showStarted<DistanceResultFragment>()
        val texts = MeasureScreens.texts(result.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("134cm", "身高：160cm", "俯角：50°")))
        // The error tip is white text on a red button.
        val tip = MeasureScreens.viewWithText(result.requireView(), "误差太大")
        // The colour is read from the QMUI round drawable's default colour state.
        assertEquals(Color.parseColor("#FFFF5F6C"), (tip.background as QMUIRoundButtonDrawable).color!!.defaultColor)
    }

    @Test
    fun theHeightIsAskedOnceAndKeptForTheHeightPage() {
        MeasureNavigator.openDistanceMeasure(MeasureScreens.app)
        val page = MeasureScreens.showStarted<DistanceMeasureFragment>()

        // No height is stored in this test, so pressing measure asks for one in a dialog on the
        // page's child fragment manager.
        MeasureScreens.viewWithText(page.requireView(), "测量").performClick()
        MeasureScreens.idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val dialogView = dialog.requireView()
        dialogView.findViewById<EditText>(R.id.editText).setText("172")
        dialogView.findViewById<android.view.View>(R.id.confirm).performClick()
        MeasureScreens.idle()

        // Confirming stores 172 under the same height key the first test writes, and the height
        // page shows the value from there.
        assertEquals(172, PrefsHelper.getInt(MeasureScreens.app, "height"))
        assertTrue(MeasureScreens.texts(page.requireView()).contains("身高：172cm（点击修改）"))
        MeasureNavigator.openHeightMeasure(MeasureScreens.app)
        val heightPage = MeasureScreens.showStarted<HeightMeasureFragment>()
        assertTrue(MeasureScreens.texts(heightPage.requireView()).contains("身高：172cm（点击修改）"))
    }

    @Test
    fun theGuideOpensFromTheTopBarAndClosesBackToTheMeasurePage() {
        MeasureNavigator.openDistanceMeasure(MeasureScreens.app)
        val page = MeasureScreens.showStarted<DistanceMeasureFragment>()

        MeasureScreens.viewWithText(page.requireView(), "操作指南").performClick()
        val guide = MeasureScreens.showStarted<DistanceTurorialFragment>()
        MeasureScreens.viewWithText(guide.requireView(), "我知道了").performClick()

        // Closing the guide finishes only the guide's own activity and starts nothing new.
        assertTrue(guide.requireActivity().isFinishing)
        assertNull(shadowOf(MeasureScreens.app).nextStartedActivity)
    }
}
