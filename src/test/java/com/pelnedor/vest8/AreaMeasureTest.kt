package com.pelnedor.vest8

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import com.pelnedor.vest8.databinding.PelnedorVest8DialogAreaLineLengthInputBinding
import com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment
import com.pelnedor.vest8.module.measurement_management.area.result.AreaResultFragment
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The area page: points marked on a photo, one edge's real length, the area. */
@RunWith(RobolectricTestRunner::class)
// a low density keeps the 40dp "close the shape" target smaller than the 10 px square
@Config(qualifiers = "40dpi")
class AreaMeasureTest {

    @Before
    fun setUp() = Vest8Pages.start()

    @After
    fun tearDown() = Vest8Pages.stop()

    private fun open(): AreaMeasureFragment {
        val photo = File(Vest8Pages.app.cacheDir, "area_temp.jpg")
        photo.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Vest8Pages.open { AreaMeasureFragment.start(it, photo.absolutePath) }
    }

    private fun AreaMeasureFragment.tap(x: Float, y: Float) {
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0)
        mViewBinding.areaMeasureView.dispatchTouchEvent(down)
        down.recycle()
    }

    private fun AreaMeasureFragment.rectangle() {
        tap(0f, 0f); tap(20f, 0f); tap(20f, 10f); tap(0f, 10f)
        tap(0f, 0f)   // back at the first point: the shape closes
    }

    @Test
    fun areaOfARectangleWithOneEdgeGiven() {
        val page = open()
        page.rectangle()
        assertEquals(2, page.viewModel.measureMode.value)

        page.tap(10f, 1f)   // 1 px off the top edge: edges take taps up to 5dp (1.25 px here) off
        val dialog = Vest8Pages.dialogOf<PelnedorVest8DialogAreaLineLengthInputBinding>(page)
        dialog.spinner.setSelection(2)   // 米(m)
        Vest8Pages.idle()
        dialog.editText.setText(".")
        dialog.confirm.performClick()   // not a number: the dialog stays open
        dialog.editText.setText("4")
        dialog.confirm.performClick()
        page.onCalculateClicked(page.mViewBinding.root)

        val result = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(AreaResultFragment::class.java.name, result.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals("8.0m²", result.getStringExtra("area"))
        val shown = Vest8Pages.show<AreaResultFragment>(result)
        assert("8.0m²" in shown.mViewBinding.root.texts())
    }

    @Test
    fun addUndoAndClearButtons() {
        val page = open()
        page.tap(0f, 0f); page.tap(10f, 0f); page.tap(10f, 10f)

        page.onUndoClicked(page.mViewBinding.root)      // takes (10,10) back
        page.onAddPointClicked(page.mViewBinding.root)  // puts it back
        page.tap(0f, 10f); page.tap(0f, 0f)
        assertEquals(2, page.viewModel.measureMode.value)

        page.onClearClicked(page.mViewBinding.root)
        assertEquals(1, page.viewModel.measureMode.value)
        page.onCalculateClicked(page.mViewBinding.root)
        assertEquals(null, shadowOf(page.requireActivity()).nextStartedActivity?.getStringExtra("area"))
    }

    @Test
    fun aSelectedEdgeGoesWithTheClearedShape() {
        val page = open()
        page.rectangle()
        page.tap(1f, 5f)   // the fourth edge, back to the start
        page.onClearClicked(page.mViewBinding.root)
        page.tap(0f, 0f); page.tap(20f, 0f); page.tap(20f, 10f)
        page.tap(0f, 0f)   // a triangle: three edges
        page.mViewBinding.areaMeasureView.draw(Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)))
        assertEquals(2, page.viewModel.measureMode.value)
    }
}
