/*
 * Checks that a dialog built with bindDialog inflates the layout it was given, shows it over an
 * activity, and hands its bind block both the binding and the shown Dialog.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.RecordingBinding
import testsupport.registerRecordingLayout

@RunWith(RobolectricTestRunner::class)
class CommonBindDialogTest {

    @Test
    fun showsItsLayoutAndCallsItsBindBlock() {
        // Inflating this layout must produce a RecordingBinding, because that is the binding type
        // the dialog is built with.
        registerRecordingLayout(android.R.layout.simple_list_item_1)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var bound: Pair<RecordingBinding, Dialog?>? = null

        // The layout id is passed to OoooO0O. The block passed to OoooO0 receives the binding and
        // the Dialog, sets a text and records both values.
        val dialog = bindDialog<RecordingBinding> {
            OoooO0O(android.R.layout.simple_list_item_1)
            OoooO0 { binding, shown ->
                (binding.root as TextView).text = "bound"
                bound = binding to shown
            }
        }
        dialog.show(activity)
        // The dialog is committed as a fragment, so the main looper has to run before its Dialog
        // exists and is showing.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = dialog.dialog!!
        assertTrue(shown.isShowing)
        assertSame(dialog.binding, bound!!.first)
        assertSame(shown, bound!!.second)
        // The text set in the bind block is found in the shown window, which proves the bound root
        // is the view on screen.
        val text = shown.findViewById<TextView>(android.R.id.text1)
        assertEquals("bound", text.text.toString())
    }
}
