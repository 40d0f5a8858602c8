/*
 * Generic Room DAO whose default methods keep a record in the AhzySyncDataBase sync table, built
 * by AhzyRemoteEntity.upsert, alongside each local insert, update or delete. When
 * DatabaseSyncManager has a userId and autoCommitToRemote is on, that record is pushed with
 * commitToRemote. Inserts write the local row first, while updates and deletes write the sync
 * record first.
 */
package com.welsalia.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

import com.welsalia.database.DatabaseSyncManager
import com.welsalia.database.entity.AhzyRemoteEntity
import com.welsalia.database.entity.LocalSyncEntity
import com.welsalia.database.sync.AhzySyncDataBase

@Dao
internal interface SyncDao<T : LocalSyncEntity> {

    @Insert
    suspend fun insert(ahzySyncEntity: T): Long

    @Update
    suspend fun update(ahzySyncEntity: T)

    @Delete
    suspend fun delete(ahzySyncEntity: T)

    /**
     * 插入 [ahzySyncEntity] 并提交到远端
     */
    suspend fun insertAndSync(ahzySyncEntity: T): Long {
        // The generated row id is set before upsert builds the sync record from this entity.
        ahzySyncEntity.localId = insert(ahzySyncEntity)
        val ahzyRemoteEntity = AhzyRemoteEntity.upsert(ahzySyncEntity)
        val syncDataDao = AhzySyncDataBase.database.syncDataDao
        ahzyRemoteEntity.id = syncDataDao.insert(ahzyRemoteEntity)
        // 如果 userId 不为空, 且已经开启数据同步
        if (DatabaseSyncManager.userId != null && DatabaseSyncManager.getConfig().autoCommitToRemote) {
            // 向远端提交, 返回 true 时标记并保存
            if (DatabaseSyncManager.commitToRemote(ahzyRemoteEntity)) {
                // Marked dirty and saved only when the commit returns true; otherwise the record
                // stays as inserted.
                ahzyRemoteEntity.dirty = true
                syncDataDao.update(ahzyRemoteEntity)
            }
        }
        return ahzySyncEntity.localId
    }

    /**
     * 更新 [ahzySyncEntity] 并提交到远端
     */
    suspend fun updateAndSync(ahzySyncEntity: T) {
        val ahzyRemoteEntity = AhzyRemoteEntity.upsert(ahzySyncEntity)
        val syncDataDao = AhzySyncDataBase.database.syncDataDao
        syncDataDao.update(ahzyRemoteEntity)
        // 如果 userId 不为空, 且已经开启数据同步
        if (DatabaseSyncManager.userId != null && DatabaseSyncManager.getConfig().autoCommitToRemote) {
            // 向远端提交, 返回 true 时标记并保存
            if (DatabaseSyncManager.commitToRemote(ahzyRemoteEntity)) {
                ahzyRemoteEntity.dirty = true
                syncDataDao.update(ahzyRemoteEntity)
            }
        }
        // The local row is written last, after the sync record and any commit.
        update(ahzySyncEntity)
    }

    /**
     * 将远端的对应删除了
     */
    suspend fun updateAndDelete(ahzySyncEntity: T) {
        val ahzyRemoteEntity = AhzyRemoteEntity.upsert(ahzySyncEntity)
        val syncDataDao = AhzySyncDataBase.database.syncDataDao
        // Status 0 marks the record as a deletion before it is saved and committed.
        ahzyRemoteEntity.status = 0
        syncDataDao.update(ahzyRemoteEntity)
        if (DatabaseSyncManager.userId != null && DatabaseSyncManager.getConfig().autoCommitToRemote) {
            // 向远端提交, 返回 true 时删除同步记录
            if (DatabaseSyncManager.commitToRemote(ahzyRemoteEntity)) {
                syncDataDao.delete(ahzyRemoteEntity)
            }
        }
        // The local row is deleted whatever the commit returned; a failed or skipped commit leaves
        // the status-0 record in the sync table.
        delete(ahzySyncEntity)
    }
}
