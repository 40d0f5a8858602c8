/*
 * Tests HealthFragment's BMI calculator and its drink input dialog on screens set up by
 * AppScreens. The helpers find the one CommonBindDialog the page shows and type through an
 * Editable. idle advances the main looper's clock so delayed work, such as the ad before the
 * result dialog, gets to run.
 */
package com.jalvilin.ixdaysontime.module.health

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.util.PrefsHelper
import com.jalvilin.ixdaysontime.AppScreens
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.DialogHealthBinding
import com.jalvilin.ixdaysontime.databinding.DialogInputHealthBinding
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HealthFragmentTest {

    @Before
    fun setUp() = AppScreens.setUp()

    /**
     * Moves the main looper's clock forward by [millis] and runs what falls due; 0 runs only what
     * is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The bind dialog the page shows now, with its binding. */
    private inline fun <reified B> shownDialog(page: HealthFragment): B =
        page.requireActivity().supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single().binding as B

    /** Types [text] as a keyboard does: through the field's own input filters. */
    private fun EditText.type(text: String) {
        this.text.append(text)
    }

    @Test
    fun bmiOf70kgAnd175cmShowsTheRewardAdThenTheBmiAndItsBand() {
        val page = AppScreens.show<HealthFragment>()
        val bmi = page.mViewBinding.bmiLayout
        bmi.findViewById<EditText>(R.id.edt_age).type("30")
        bmi.findViewById<EditText>(R.id.edt_weight).type("70")
        bmi.findViewById<EditText>(R.id.edt_height).type("175")
        bmi.findViewById<View>(R.id.btn_calculate).performClick()
        idle(300)

        val dialog = shownDialog<DialogHealthBinding>(page)
        // 70 / 1.75² = 22.86, shown to one decimal as 22.9, which falls in the 正常 band.
        assertEquals("22.9", dialog.textBmi.text.toString())
        assertEquals("正常", dialog.textContent.text.toString())
    }

    @Test
    fun aNonNumericInputIsRefusedAndANumberIsSavedWithItsUnit() {
        val page = AppScreens.show<HealthFragment>()
        val root = page.mViewBinding.root
        AppScreens.all(root).first { it.contentDescription == page.getString(R.string.health_drink) }.performClick()
        idle()
        val input = shownDialog<DialogInputHealthBinding>(page)
        assertEquals("请输入喝水量", input.tvTitle.text.toString())

        // Letters leave no number to save, so a toast asks for input and neither the view model
        // nor the prefs change. The later save of 2l shows the letters never stayed in the field.
        input.edyInput.type("abc")
        input.btnSure.performClick()
        assertEquals("请输入", ShadowToast.getTextOfLatestToast())
        assertEquals("", page.viewModel.drinkData.value)
        assertNull(PrefsHelper.getString(page, "drink"))

        input.edyInput.type("2")
        input.btnSure.performClick()
        idle()
        assertEquals("2l", page.viewModel.drinkData.value)
        assertEquals("2l", PrefsHelper.getString(page, "drink"))
        AppScreens.viewWithText(root, "2l")
    }
}
