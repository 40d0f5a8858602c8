package app.agenda.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface NoteDao : BaseDao<NoteBean> {
    @Query("SELECT * FROM note")
    fun getAllNotes(): LiveData<List<NoteBean>>

    /**
     * Notes whose title or content contains the keyword. A blank keyword is the caller's case.
     */
    @Query("SELECT * FROM note WHERE title LIKE '%' || :keyword || '%' OR content LIKE '%' || :keyword || '%'")
    fun searchNotes(keyword: String): LiveData<List<NoteBean>>
}
