/*
 * Exposes stored notes as LiveData and sends inserts, deletes and searches to the note DAO inside
 * the base class's launch block. A search returns a separate LiveData through its callback, while
 * noteList itself is fixed at construction.
 */
package com.jalvilin.ixdaysontime.module.note

import android.app.Application
import androidx.lifecycle.LiveData
import app.agenda.db.NoteBean
import com.welsalia.base.arch.BaseViewModel
import com.jalvilin.ixdaysontime.data.db.DateBaseRoom

class NoteViewModel(app: Application) : BaseViewModel(app) {

    private val noteDao by lazy{
        DateBaseRoom.DatabaseProvider.getDatabase(app).getAgendaDao()
    }

    val noteList: LiveData<List<NoteBean>> = noteDao.getAllNotes()

    fun insertNote(noteBean: NoteBean) {
        launch {
            noteDao.insert(noteBean)
        }
    }

    fun searchNotes(keyword: String, callback: (LiveData<List<NoteBean>>) -> Unit) {
        launch {
            // A blank keyword such as "  " returns every note instead of running a search.
            if (keyword.isBlank()) {
                noteDao.getAllNotes()
            } else {
                noteDao.searchNotes(keyword)
            }
        }.onSuccess {
            callback(it)
        }
    }

    fun deleteNote(noteBean: NoteBean) {
        launch {
            noteDao.delete(noteBean)
        }
    }
}
