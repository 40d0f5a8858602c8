/*
 * Drives the notes screen under Robolectric and checks it through its views. Setup launches the
 * page the way the app does: it starts a FragmentContainerActivity with the intent that
 * EventBusUtil produces, so each test gets a fresh container and page. The helpers find views by
 * their exact text, read the visible list rows and fill in the add-note dialog. The tests poll
 * with waitUntil, because neither the list nor the dialog is ready at once after an action.
 */
package com.jalvilin.ixdaysontime.module.note

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.DialogAddNotesBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.util.EventBusUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.waitUntil

/** On a phone-sized screen: the tools leave the notes list room below them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class NoteFragmentTest {

    private lateinit var container: FragmentContainerActivity
    private lateinit var page: NoteFragment

    @Before
    fun openTheNotesTab() {
        // A bare Activity only serves as the context that fires the start intent; Robolectric
        // records that intent rather than launching it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBusUtil.with(host).startFragment(NoteFragment::class.java)
        container = Robolectric.buildActivity(
            FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity
        ).setup().get()
        // single() fails setup unless the container holds exactly one fragment.
        page = container.supportFragmentManager.fragments.single() as NoteFragment
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * the string, or null if there is none.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The notes the list shows, as "title content date". */
    private fun rows(): List<String> {
        val list: RecyclerView = page.mViewBinding.recyclerView
        // Rows that are still attached but have no adapter position, such as ones being removed,
        // are skipped so that deleted notes are not counted.
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .filter { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .map { row ->
                val texts = row.getChildAt(0) as ViewGroup
                (0 until 3).joinToString(" ") { (texts.getChildAt(it) as TextView).text }
            }
    }

    /**
     * Opens the dialog from the button labelled with R.string.note_add, waits for it to appear,
     * then fills in both fields and saves.
     */
    private fun addNote(title: String, content: String) {
        page.mViewBinding.root.withText(page.getString(R.string.note_add))!!.performClick()
        var dialog: DialogAddNotesBinding? = null
        waitUntil {
            // lastOrNull takes the most recently added binding if more than one CommonBindDialog
            // is present.
            dialog = container.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
                .mapNotNull { it.binding }.filterIsInstance<DialogAddNotesBinding>().lastOrNull()
            dialog != null
        }
        dialog!!.edtTitle.setText(title)
        dialog!!.edtContent.setText(content)
        dialog!!.btnSave.performClick()
    }

    @Test
    fun notesAreAddedFoundByAWordOfTheirContentAndDeleted() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        waitUntil { page.viewModel.noteList.value != null }
        // Counting from the current list size keeps the test independent of notes already stored.
        val before = page.viewModel.noteList.value!!.size
        addNote("还书", "周末去图书馆还书")
        addNote("买菜", "买西红柿和鸡蛋")
        waitUntil { rows().size == before + 2 }

        page.mViewBinding.edtQuery.setText("图书馆")
        // The query word appears only inside the content, and the date column is expected to show
        // today's date in yyyy-MM-dd form.
        waitUntil { rows() == listOf("还书 周末去图书馆还书 $today") }
        page.mViewBinding.edtQuery.setText("出差")
        waitUntil { rows().isEmpty() }
        // A query made of a single space is expected to show all notes again, both added ones
        // included.
        page.mViewBinding.edtQuery.setText(" ")
        waitUntil { rows().size == before + 2 }

        // "鸡蛋" appears only in the second note, so one row remains at adapter position 0; its
        // second child is clicked to delete it.
        page.mViewBinding.edtQuery.setText("鸡蛋")
        waitUntil { rows().size == 1 }
        (page.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup)
            .getChildAt(1).performClick()
        waitUntil { rows().isEmpty() }
    }

    @Test
    fun theEightToolsOpenTheirScreens() {
        val tools = listOf("指南针", "尺子", "测角度", "镜子", "SOS警报", "手电筒", "水平仪", "分贝仪")
        // nextStartedActivity hands back each recorded intent once, in order, so each click is
        // paired with the screen it opened.
        val opened = tools.map { label ->
            page.mViewBinding.root.withText(label)!!.performClick()
            val intent = shadowOf(container).nextStartedActivity
            // The extra holds a fragment class name; only the part after the last dot is kept for
            // the comparison.
            intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)!!.substringAfterLast('.')
        }
        assertEquals(
            listOf(
                "CompassFragment", "RulerMeasureFragment", "AngleMeasureFragment", "MirrorFragment",
                "SosFragment", "FlashLightFragment", "LevelMeasureFragment", "DecibelMeasureFragment"
            ),
            opened
        )
    }
}
