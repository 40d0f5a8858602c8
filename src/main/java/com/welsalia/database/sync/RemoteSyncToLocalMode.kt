package com.welsalia.database.sync

/**
 * What a pulled row does to the app's own table, as told to
 * [DatabaseConfig.remoteSyncToLocal][com.welsalia.database.DatabaseConfig.remoteSyncToLocal].
 */
enum class RemoteSyncToLocalMode {
    INSERT, UPDATE, DELETE
}
