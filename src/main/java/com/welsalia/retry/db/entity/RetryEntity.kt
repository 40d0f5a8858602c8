package com.welsalia.retry.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One queued retry of [RetryManager][com.welsalia.retry.RetryManager]: the data handed to the
 * action registered under [tag], how often it was tried, and when it expires ([deleteTime], kept in
 * the column `expireTime` that RetryDao queries).
 */
@Entity(tableName = "t_retry")
data class RetryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    val data: String,
    val tag: String,
    var retryCount: Int,
    val retryMaxCount: Int,
    val addTime: Long,
    @ColumnInfo(name = "expireTime")
    val deleteTime: Long
)
