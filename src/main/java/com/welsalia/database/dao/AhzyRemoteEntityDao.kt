/*
 * Room DAO for the t_ahzy_sync_data_item table, whose rows carry an owner and a sync flag; rows
 * without an owner can be claimed by a user and then count as unsynced for them.
 */
package com.welsalia.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.welsalia.database.entity.AhzyRemoteEntity

@Dao
interface AhzyRemoteEntityDao {

    @Insert
    suspend fun insert(ahzySyncData: AhzyRemoteEntity): Long

    @Update
    suspend fun update(ahzySyncData: AhzyRemoteEntity)

    @Delete
    suspend fun delete(ahzySyncData: AhzyRemoteEntity)

    /**
     * Claimed rows get sync = 0, so findUnsynced returns them for the new owner.
     */
    @Query("UPDATE t_ahzy_sync_data_item set owner = :newOwner, sync = 0 where owner is null")
    suspend fun assignOwnerToUnowned(newOwner: String)

    /**
     * IS is SQLite's null-safe equality, so a null owner would match unowned rows.
     */
    @Query("SELECT * FROM t_ahzy_sync_data_item where owner is :owner and sync = 0")
    suspend fun findUnsynced(owner: String): List<AhzyRemoteEntity>

    /**
     * Because of IS, passing a null owner finds a row that has not been claimed yet.
     */
    @Query("select * from t_ahzy_sync_data_item where id = :id and owner is :owner")
    suspend fun findByIdAndOwner(id: Long, owner: String?): AhzyRemoteEntity?

    @Query("DELETE FROM t_ahzy_sync_data_item where owner = :owner")
    suspend fun deleteByOwner(owner: String)
}
