/*
 * Backs the agenda screen with storage calls: insert and delete each pass an AgendaBean to the DAO
 * inside launch, and queryByDate passes the DAO's LiveData for a date to a callback the caller
 * supplies.
 */
package com.jalvilin.ixdaysontime.module.agenda

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.jalvilin.ixdaysontime.data.db.DateBaseRoom
import app.agenda.db.AgendaBean
import app.agenda.db.AgendaDao

class AgendaViewModel(app: Application) : BaseViewModel(app) {

    val dateLiveData = MutableLiveData("")
    val textLiveData = MutableLiveData("")

    /**
     * Lazy, so DatabaseProvider is reached only when a DAO method first runs.
     */
    private val dao: AgendaDao by lazy {
        DateBaseRoom.DatabaseProvider.getDatabase(app).getEventDao()
    }
    fun insert(bean: AgendaBean) {
        launch {
            dao.insert(bean)
        }
    }

    fun delete(bean: AgendaBean) {
        launch {
            dao.delete(bean)
        }
    }

    fun queryByDate(date: String, success: (LiveData<List<AgendaBean>>) -> Unit) {
        launch {
            dao.getAgendasByDate(date)
        }.onSuccess { success.invoke(it) }
    }

}
