package com.welsalia.database.entity

/**
 * A row of the app's own tables that [SyncDao][com.welsalia.database.dao.SyncDao] mirrors to the
 * cloud: its row id ([localId], set by insertAndSync from the insert), the id its sync record is
 * found by ([id], the row id unless the row says otherwise), the table it belongs to ([remoteKey])
 * and its content as JSON ([contentHash]), which the migration ops rewrite.
 */
interface LocalSyncEntity {
    var localId: Long

    val id: Long?
        get() = localId

    val remoteKey: String?

    val contentHash: String?
}
