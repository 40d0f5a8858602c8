/*
 * Room database holding the single RetryEntity table, built lazily once per process and shared
 * through getInstance.
 */
package com.welsalia.retry.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.retry.RetryDao
import com.welsalia.retry.db.entity.RetryEntity

/**
 * The retry queue's database ("database_ahzy_retry.db"), one per process.
 */
@Database(entities = [RetryEntity::class], version = 1, exportSchema = false)
abstract class RetryDatabase : RoomDatabase() {

    abstract fun retryDao(): RetryDao

    companion object {
        @Volatile
        private var instance: RetryDatabase? = null

        fun getInstance(context: Context): RetryDatabase {
            // Lock-free fast path; @Volatile makes a finished build visible to other threads.
            instance?.let { return it }
            synchronized(RetryDatabase::class.java) {
                // Checks again under the lock so that two racing callers cannot both build; the
                // application context keeps no activity alive.
                return instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    RetryDatabase::class.java, "database_ahzy_retry.db"
                ).build().also { instance = it }
            }
        }
    }
}
