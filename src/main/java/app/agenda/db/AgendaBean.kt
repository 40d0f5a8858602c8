package app.agenda.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @description 日程表
 */
@Entity(tableName = "agenda")
data class AgendaBean(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo val time: String,
    @ColumnInfo val content: String,
    @ColumnInfo val currentTime: String
)
