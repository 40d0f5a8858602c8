/*
 * Checks the height page's two-step measure. A down angle comes first and an up angle second, and
 * the stored eye height turns the two into an object height.
 */
package com.ralveza.ceju.module.measure.height

import app.navigation.MeasureNavigator
import app.util.PrefsHelper
import com.ralveza.ceju.MeasureScreens
import com.ralveza.ceju.module.measure.height.result.HeightResultFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeightMeasureFragmentTest {

    @Before
    fun setUp() = MeasureScreens.setUp()

    @Test
    fun aHeightOf160With45DegreesDownAnd30UpGives252() {
        PrefsHelper.put(MeasureScreens.app, "height", 160)
        MeasureNavigator.openHeightMeasure(MeasureScreens.app)
        val page = MeasureScreens.showStarted<HeightMeasureFragment>()
        val measure = MeasureScreens.viewWithText(page.requireView(), "测量")

        // Per the expected texts, this reading gives the 45° down angle and the later tilt of 404
        // gives the 30° up angle. Between the two steps the page shows a prompt for the second
        // step.
        MeasureScreens.tilt(311.0)
        measure.performClick()
        MeasureScreens.idle()
        assertTrue(MeasureScreens.texts(page.requireView()).contains("将画面中心对准物体顶部，点击测量"))
        MeasureScreens.tilt(404.0)
        measure.performClick()

        // Distance is 160 / tan 45° = 160, and height is 160 + 160 × tan 30° ≈ 160 + 92.4 = 252.4,
        // shown as 252cm.
        val result = MeasureScreens.showStarted<HeightResultFragment>()
        val texts = MeasureScreens.texts(result.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("252cm", "身高：160cm", "俯角：45°", "仰角：30°")))
    }
}
