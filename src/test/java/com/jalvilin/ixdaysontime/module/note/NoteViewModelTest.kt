package com.jalvilin.ixdaysontime.module.note

import androidx.lifecycle.LiveData
import app.agenda.db.NoteBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class NoteViewModelTest {

    private val viewModel = NoteViewModel(RuntimeEnvironment.getApplication())

    /** The titles the search for [keyword] lists, once Room has answered. */
    private fun search(keyword: String): List<String> {
        var result: LiveData<List<NoteBean>>? = null
        viewModel.searchNotes(keyword) { result = it }
        var titles: List<String>? = null
        waitUntil { result != null }
        result!!.observeForever { notes -> titles = notes.map { it.title } }
        waitUntil { titles != null }
        return titles!!
    }

    @Test
    fun aNoteIsFoundByAWordOfItsContentAndNotByAnAbsentWord() {
        viewModel.noteList.observeForever {}
        viewModel.insertNote(NoteBean(title = "周报", content = "周五下午提交周报", time = "2024-03-08"))
        waitUntil { viewModel.noteList.value.orEmpty().any { it.title == "周报" } }

        assertTrue("周报" in search("提交"))
        assertTrue("周报" !in search("出差"))
        assertEquals(viewModel.noteList.value!!.map { it.title }, search(" "))
    }
}
