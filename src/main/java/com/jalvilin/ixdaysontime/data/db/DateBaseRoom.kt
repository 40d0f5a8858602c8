package com.jalvilin.ixdaysontime.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.agenda.db.AgendaBean
import app.agenda.db.AgendaDao
import app.agenda.db.NoteBean
import app.agenda.db.NoteDao

// 定义 Room 数据库
@Database(entities = [AgendaBean::class, NoteBean::class], version = 1, exportSchema = false)
abstract class DateBaseRoom : RoomDatabase() {
    abstract fun getEventDao(): AgendaDao
    abstract fun getAgendaDao(): NoteDao

    // 静态支撑段（companion object）
    companion object DatabaseProvider {
        /**
         * Volatile so that a database stored by one thread is visible to other threads reading
         * instance without taking the lock.
         */
        @Volatile
        private var instance: DateBaseRoom? = null

        // 类似于静态方法或单例入口
        fun getDatabase(context: Context): DateBaseRoom {
            // The field is read once into a local, so the null check and the return see the same
            // value.
            var temp = instance
            if (temp == null) {
                synchronized(this) {
                    // Another thread may have built it while this one waited for the lock.
                    temp = instance
                    if (temp == null) {
                        temp = Room.databaseBuilder(
                            context,
                            DateBaseRoom::class.java,
                            "date_base.db" // 使用单一文件名
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                        instance = temp
                    }
                }
            }
            // temp holds either the existing instance or the one built under the lock, so it is
            // non-null at this point.
            return temp!!
        }
    }
}
