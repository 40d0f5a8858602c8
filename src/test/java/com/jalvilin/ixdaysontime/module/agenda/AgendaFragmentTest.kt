/*
 * Drives the agenda page through its UI. The page is started as the app starts it, through
 * EventBusUtil from a plain activity, and the intent that call starts is then built into a
 * FragmentContainerActivity. The tests add an entry through the add dialog and its time dialog,
 * step a day forward and back, and delete the entry, using waitUntil until the list, the date or a
 * dialog catches up. Rows are read from the RecyclerView's attached children, so the checks follow
 * what is on screen.
 */
package com.jalvilin.ixdaysontime.module.agenda

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.DialogAddTimeBinding
import com.jalvilin.ixdaysontime.databinding.DialogAgendaBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.util.EventBusUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.waitUntil

/** On a phone-sized screen: the month calendar leaves the day's list room below it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AgendaFragmentTest {

    /**
     * Hosts the page; shownDialog looks for the dialogs among its fragments.
     */
    private lateinit var container: FragmentContainerActivity
    private lateinit var page: AgendaFragment

    @Before
    fun openTheAgendaTab() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric does not launch an activity started from host; it keeps the intent, which
        // nextStartedActivity returns so the container can be built from it.
        EventBusUtil.with(host).startFragment(AgendaFragment::class.java)
        container = Robolectric.buildActivity(
            FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity
        ).setup().get()
        // single() fails unless exactly one fragment is attached, so the agenda page must be the
        // container's only fragment.
        page = container.supportFragmentManager.fragments.single() as AgendaFragment
    }

    /** The rows the list shows, as "time content" (rows leaving in an animation not counted). */
    private fun rows(): List<String> {
        val list: RecyclerView = page.mViewBinding.recyclerView
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .filter { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .map { row -> "${(row.getChildAt(0) as TextView).text} ${(row.getChildAt(1) as TextView).text}" }
    }

    /**
     * Searches this view and its children depth first for a TextView with exactly this text, and
     * returns null when none matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Dialogs are CommonBindDialog fragments of the container; the loop polls until one holds a
     * binding of type B, and lastOrNull takes the latest listed if there are several.
     */
    private inline fun <reified B> shownDialog(): B {
        var binding: B? = null
        waitUntil {
            binding = container.supportFragmentManager.fragments
                .filterIsInstance<CommonBindDialog<*>>().mapNotNull { it.binding }.filterIsInstance<B>().lastOrNull()
            binding != null
        }
        return binding!!
    }

    /** Opens the add dialog, types [content] and takes the time wheel's time; returns the dialog. */
    private fun fillAddDialog(content: String): DialogAgendaBinding {
        // The add button is found by its string resource text; !! fails the test if no view shows
        // that text.
        page.mViewBinding.root.withText(page.getString(R.string.agenda_add))!!.performClick()
        val dialog = shownDialog<DialogAgendaBinding>()
        dialog.edtContent.setText(content)
        dialog.edtTime.performClick()
        shownDialog<DialogAddTimeBinding>().buSure.performClick()
        return dialog
    }

    @Test
    fun anAgendaAddedForADayIsListedOnThatDayOnlyAndDeletedAgain() {
        // The day is kept so the entry can be checked again after stepping away from this date and
        // back.
        val day = page.viewModel.dateLiveData.value!!
        assertTrue(Regex("""\d{4}\.\d{2}\.\d{2}""").matches(day))

        val dialog = fillAddDialog("开会")
        // The time is read back from the field, so the expected row does not depend on when the
        // test runs.
        val time = dialog.edtTime.text.toString()
        assertTrue(Regex("""\d{2}:\d{2}""").matches(time))
        dialog.btmSave.performClick()
        waitUntil { rows() == listOf("$time 开会") }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        // setRight must move to another date whose list is empty; the wait checks both the date
        // and the rows, so a list not yet refreshed does not pass.
        page.mViewBinding.setRight.performClick()
        waitUntil { page.viewModel.dateLiveData.value != day && rows().isEmpty() }
        // setLeft must return to the saved day, and the entry must appear again.
        page.mViewBinding.setLeft.performClick()
        waitUntil { page.viewModel.dateLiveData.value == day && rows() == listOf("$time 开会") }

        val row = page.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // Clicking the row's third child must remove the entry and show the toast expected after a
        // delete.
        row.getChildAt(2).performClick()
        waitUntil { rows().isEmpty() }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyContentOrTimeIsRefused() {
        val dialog = fillAddDialog("")
        dialog.btmSave.performClick()
        assertEquals("请输入完整的内容", ShadowToast.getTextOfLatestToast())

        dialog.edtContent.setText("开会")
        // Now the content is set and the time is blank; reset clears the earlier toast, so the
        // assertion below sees a new one.
        dialog.edtTime.text = ""
        ShadowToast.reset()
        dialog.btmSave.performClick()
        assertEquals("请输入完整的内容", ShadowToast.getTextOfLatestToast())

        // After both refused saves the dialog is still attached.
        assertTrue(dialog.root.isAttachedToWindow)
        waitUntil { true }
        // Neither refused save may add a row.
        assertEquals(emptyList<String>(), rows())
    }
}
