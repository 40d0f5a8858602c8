package com.welsalia.database

import com.welsalia.database.sync.RemoteSyncToLocalMode
import dbmigration.DatabaseUpgradeConfig

/**
 * 数据库配置。
 *
 * 该配置用于控制数据库初始化后的基础行为，包括本地版本号、远端同步策略以及数据库升级规则。
 *
 * @property databaseVersion 本地数据库版本号。
 * @property autoCommitToRemote 是否在本地写入后自动提交到远端。
 * @property autoSyncToRemote 是否开启本地到远端的定时同步。
 * @property autoSyncToRemoteInterval 本地到远端定时同步的时间间隔。
 * @property autoSyncFromRemote 是否开启远端到本地的定时同步。
 * @property autoSyncFromRemoteInterval 远端到本地定时同步的时间间隔。
 * @property upgradeConfig 数据库升级配置集合。
 * @property remoteSyncToLocal 远端数据同步到本地的回调函数。
 */
data class DatabaseConfig(
    val databaseVersion: Int = 1,
    val autoCommitToRemote: Boolean = true,
    val autoSyncToRemote: Boolean = false,
    val autoSyncToRemoteInterval: Long = 10 * 1000L,
    val autoSyncFromRemote: Boolean = false,
    val autoSyncFromRemoteInterval: Long = 60 * 1000L,
    val upgradeConfig: Set<DatabaseUpgradeConfig>? = null,
    // 远端数据变更同步到本地
    val remoteSyncToLocal: suspend (tableName: String, remoteRowId: String, remoteSyncToLocalMode: RemoteSyncToLocalMode) -> Boolean,
) {
    /**
     * Written by hand so the text starts with "AhzyDataBaseConfig" rather than the class name. The
     * remoteSyncToLocal lambda prints only its default object text, and upgradeConfig prints null
     * when unset.
     */
    override fun toString(): String =
        "AhzyDataBaseConfig(databaseVersion=$databaseVersion, autoCommitToRemote=$autoCommitToRemote, autoSyncToRemote=$autoSyncToRemote, autoSyncToRemoteInterval=$autoSyncToRemoteInterval, autoSyncFromRemote=$autoSyncFromRemote, autoSyncFromRemoteInterval=$autoSyncFromRemoteInterval, upgradeConfig=$upgradeConfig, remoteSyncToLocal=$remoteSyncToLocal)"
}
