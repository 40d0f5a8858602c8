package com.welsalia.database.exception

/**
 * Thrown by [DatabaseSyncManager][com.welsalia.database.DatabaseSyncManager] when a sync cannot go
 * on; [code] tells why.
 */
class AhzyDataBaseException(val code: AhzyDataBaseExceptionCode, message: String) : Exception(message)
