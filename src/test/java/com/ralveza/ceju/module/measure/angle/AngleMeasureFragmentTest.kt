/*
 * Checks the angle page's reading against pointer touches, measured from a pivot at the bottom
 * centre of the pointer view.
 */
package com.ralveza.ceju.module.measure.angle

import android.view.MotionEvent
import app.navigation.MeasureNavigator
import com.ralveza.ceju.MeasureScreens
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AngleMeasureFragmentTest {

    @Before
    fun setUp() = MeasureScreens.setUp()

    @Test
    fun thePointerUpRightReads135AndStraightUp90() {
        MeasureNavigator.openAngleMeasure(MeasureScreens.app)
        val page = MeasureScreens.showStarted<AngleMeasureFragment>()
        val pointer = page.mViewBinding.angleMeasurePointer
        val pivotX = pointer.width / 2f
        val bottom = pointer.height.toFloat()

        // A touch 100 px right of the pivot and 100 px above it lies 45° above the right-hand
        // horizontal. The expected 135 fits 180 − 45. The later move straight above the pivot
        // gives 180 − 90 = 90.
        pointer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pivotX + 100, bottom - 100, 0))
        MeasureScreens.idle()
        assertTrue(MeasureScreens.texts(page.requireView()).contains("135"))

        pointer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, pivotX, bottom / 2, 0))
        MeasureScreens.idle()
        assertTrue(MeasureScreens.texts(page.requireView()).contains("90"))
    }
}
