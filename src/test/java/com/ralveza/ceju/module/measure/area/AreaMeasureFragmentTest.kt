/*
 * Runs the area page on a small saved photo. The tests mark a square, set one edge's real length,
 * save, and check the area on the result page. They also check the hint shown when nothing is
 * marked.
 */
package com.ralveza.ceju.module.measure.area

import android.graphics.Bitmap
import android.view.MotionEvent
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import com.ralveza.ceju.MeasureScreens
import com.ralveza.ceju.R
import com.ralveza.ceju.module.measure.area.result.AreaResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AreaMeasureFragmentTest {

    private lateinit var page: AreaMeasureFragment

    @Before
    fun setUp() {
        MeasureScreens.setUp()
        // The photo the take-photo page hands over.
        val photo = File(MeasureScreens.app.cacheDir, "area_temp.jpg")
        // A 40×30 JPEG is written to the cache before startResult, so the page has a real file to
        // open.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        AreaMeasureFragment.startResult(MeasureScreens.app, photo.absolutePath)
        page = MeasureScreens.showStarted<AreaMeasureFragment>()
    }

    private fun tap(x: Float, y: Float) {
        page.mViewBinding.areaMeasureView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
    }

    @Test
    fun aSquareOf200PixelsWithA10MetreEdgeHas100SquareMetres() {
        // Four taps mark a 200×200 px square with corners at 20 and 220. The button labelled 闭合
        // then closes the shape.
        listOf(20f to 20f, 220f to 20f, 220f to 220f, 20f to 220f).forEach { (x, y) -> tap(x, y) }
        MeasureScreens.viewWithText(page.requireView(), "闭合").performClick()
        tap(120f, 16f)   // 4 px off the top edge
        MeasureScreens.idle()
        // The tap near the top edge opens one dialog on the page's child fragments. In that dialog
        // the spinner's third entry and the length 10 are entered and confirmed.
        val dialog = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<Spinner>(R.id.spinner).setSelection(2)
        MeasureScreens.idle()
        dialog.requireView().findViewById<EditText>(R.id.editText).setText("10")
        dialog.requireView().findViewById<android.view.View>(R.id.confirm).performClick()
        MeasureScreens.idle()

        // With the 200 px edge set to 10 m, one metre is 20 px. So 200 × 200 px² = 40000 px²,
        // divided by 400 px² per m², gives 100 m², shown as 100.0m².
        MeasureScreens.viewWithText(page.requireView(), "保存").performClick()

        val result = MeasureScreens.showStarted<AreaResultFragment>()
        assertTrue(MeasureScreens.texts(result.requireView()).contains("100.0m²"))
        // Saving also writes the file whose path the result page holds, and that file must not be
        // empty.
        assertTrue(File(result.viewModel.filePath!!).length() > 0)
    }

    @Test
    fun anAreaOf0ShowsItsHint() {
        // With no polygon marked the area is 0, so saving only shows this hint toast.
        MeasureScreens.viewWithText(page.requireView(), "保存").performClick()

        assertEquals("请先标记要计算面积的多边形", ShadowToast.getTextOfLatestToast())
    }
}
