/*
 * Room access to agenda rows, with the inherited writes plus a lookup by date.
 */
package app.agenda.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface AgendaDao : BaseDao<AgendaBean> {
    /**
     * Matches the currentTime column, not time, by exact string equality.
     */
    @Query("SELECT * FROM agenda where currentTime=:date ")
    fun getAgendasByDate(date: String): LiveData<List<AgendaBean>>
}
