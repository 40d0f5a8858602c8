/*
 * Shared Room insert, delete and update operations; they suspend, so callers must run them from a
 * coroutine.
 */
package app.agenda.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface BaseDao<in T> {
    @Insert
    suspend fun insert(date: T)
    @Delete
    suspend fun delete(date: T)
    @Update
    suspend fun update(date: T)
}
