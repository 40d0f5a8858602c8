/*
 * Holds the Room database for AhzyRemoteEntity rows, stored in the file database_ahzy_sync.db, and
 * exposes its DAO. The database property builds the instance once, on first access, using
 * double-checked locking. It takes the Application from Koin, so Koin must already provide one
 * before that first access.
 */
package com.welsalia.database.sync

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welsalia.database.dao.AhzyRemoteEntityDao
import com.welsalia.database.entity.AhzyRemoteEntity
import org.koin.java.KoinJavaComponent

@Database(entities = [AhzyRemoteEntity::class], version = 1, exportSchema = true)
abstract class AhzySyncDataBase : RoomDatabase() {

    abstract val syncDataDao: AhzyRemoteEntityDao

    companion object {
        /**
         * Volatile makes the unlocked first null check see a value that another thread has
         * finished writing.
         */
        @Volatile
        private var instance: AhzySyncDataBase? = null

        val database: AhzySyncDataBase
            get() {
                if (instance == null) {
                    synchronized(AhzySyncDataBase::class.java) {
                        if (instance == null) {
                            // allowMainThreadQueries keeps Room from throwing when DAO calls run
                            // on the main thread.
                            instance = Room.databaseBuilder(
                                KoinJavaComponent.inject<Application>(Application::class.java).value,
                                AhzySyncDataBase::class.java, "database_ahzy_sync.db"
                            ).allowMainThreadQueries().build()
                        }
                    }
                }
                return instance!!
            }

    }
}
