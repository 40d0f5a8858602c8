/*
 * Defines the Room row kept in table t_ahzy_sync_data_item, which tracks a revision counter, a
 * content hash, a remote key and sync flags for each account. The companion upsert builds the row
 * to store from a LocalSyncEntity. It looks the row up through AhzySyncDataBase by id and the
 * current DatabaseSyncManager.userId. It then returns either that row changed in place or a new
 * one, without writing either to the table.
 */
package com.welsalia.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.welsalia.database.DatabaseSyncManager
import com.welsalia.database.sync.AhzySyncDataBase
import com.squareup.moshi.Json

@Entity(tableName = "t_ahzy_sync_data_item")
class AhzyRemoteEntity {

    /**
     * Room assigns this id on insert while it is null; Moshi reads and writes it under the JSON
     * name frontId.
     */
    @PrimaryKey(autoGenerate = true)
    @Json(name = "frontId")
    var id: Long? = null

    var appVersion: Int? = null

    /**
     * 版本号：每次更新递增
     */
    var revision: Int? = null

    /**
     * 是否脏数据
     */
    @ColumnInfo(name = "sync")
    var dirty: Boolean = false

    var remoteKey: String? = null

    /**
     * 所属账户ID，用于按账户查询
     */
    @ColumnInfo(name = "owner")
    var accountId: String? = null

    var contentHash: String? = null

    /**
     *  状态：0 已同步
     *  状态：1 待更新到远端
     */
    var status: Int = 1

    companion object {
        const val SYNC_STATE_NONE = 0
        const val SYNC_STATE_PENDING = 1

        /**
         * 按 id 与当前用户查找已有记录并更新，找不到则新建
         */
        suspend fun upsert(entity: LocalSyncEntity): AhzyRemoteEntity {
            // entity.id!! throws when the incoming id is null.
            val target = AhzySyncDataBase.database.syncDataDao.findByIdAndOwner(entity.id!!.toLong(), DatabaseSyncManager.userId)
            val model = target?.also {
                it.appVersion = DatabaseSyncManager.getConfig().databaseVersion
                // A stored null revision stays null here, because plus is only called through ?.
                it.revision = it.revision?.plus(1)
                it.dirty = false
                it.contentHash = entity.contentHash
            } ?: AhzyRemoteEntity().apply {
                appVersion = DatabaseSyncManager.getConfig().databaseVersion
                revision = 1
                accountId = DatabaseSyncManager.userId
                remoteKey = entity.remoteKey
                contentHash = entity.contentHash
            }
            return model
        }
    }


}
