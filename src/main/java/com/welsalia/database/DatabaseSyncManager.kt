/*
 * Keeps a per-user local sync table and a remote store in step through a singleton that init sets
 * up once. It checks that every schema upgrade step is configured, and it may start endless
 * background loops that push local changes and pull remote pages. runSync pages through remote
 * records and compares revisions and schema versions. It upgrades older payloads through
 * upgradeData, writes the result through the local DAO and reports each change through the
 * config's remoteSyncToLocal callback. Most methods read mConfig, so init must run first. The
 * sync, push and delete methods do nothing when no user id is available.
 */
package com.welsalia.database

import android.app.Application
import app.sync.DataSyncApi
import app.sync.DataSyncClient
import com.welsalia.common.AhzyLib
import com.welsalia.database.entity.AhzyRemoteEntity
import com.welsalia.database.exception.AhzyDataBaseException
import com.welsalia.database.exception.AhzyDataBaseExceptionCode
import com.welsalia.database.sync.AhzySyncDataBase
import com.welsalia.database.sync.RemoteSyncToLocalMode
import com.squareup.moshi.Moshi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.java.KoinJavaComponent

object DatabaseSyncManager {

    /**
     * Set only by the first init call. userId reads the current user through it.
     */
    private lateinit var mApp: Application

    /**
     * Whether this is initialized is what marks the manager as set up, so a later init with
     * another config is ignored.
     */
    private lateinit var mConfig: DatabaseConfig

    /**
     * Built lazily, so the sync client is created on first use rather than at init.
     */
    val remoteRepo: DataSyncApi by lazy { DataSyncClient().dataSyncApi }

    /**
     * Re-read on every access, so each later userId!! relies on the user still being present after
     * the earlier null check.
     */
    val userId: String? get() = AhzyLib.getUser(mApp)?.id?.toString()

    /**
     * Stays null until a runSync call reaches an empty page.
     */
    var lastSyncTime: Long? = null

    /** Whether [init] has set the sync up. */
    fun isInitialized(): Boolean = ::mConfig.isInitialized

    /**
     * checkUpgradeConfig runs before mConfig is assigned, so an incomplete config throws and
     * leaves the manager uninitialized. A later init can then retry, though mApp keeps the first
     * application.
     */
    fun init(app: Application, config: DatabaseConfig) {
        if (!::mApp.isInitialized) {
            this.mApp = app
        }
        if (!::mConfig.isInitialized) {
            checkUpgradeConfig(config)
            this.mConfig = config
            if (config.autoSyncToRemote) {
                // The push repeats forever after each delay, as does the pull below.
                // Failures are only logged, so the loops keep running.
                GlobalScope.launch {
                    while (true) {
                        delay(config.autoSyncToRemoteInterval)
                        try {
                            pushPendingChanges()
                        } catch (e: Throwable) {
                            Logger.e("syncToRemote fail: ${e.stackTraceToString()}")
                        }
                    }
                }
            }

            if (config.autoSyncFromRemote) {
                GlobalScope.launch {
                    while (true) {
                        delay(config.autoSyncFromRemoteInterval)
                        try {
                            runSync()
                        } catch (e: Throwable) {
                            Logger.e("syncFromRemote fail: ${e.stackTraceToString()}")
                        }
                    }
                }
            }
        }
    }

    fun checkUpgradeConfig(config: DatabaseConfig) {
        // Every step from version 1 up to config.databaseVersion must be configured. For example, version
        // 3 needs the steps 1→2 and 2→3. A version of 1 or less requires no steps.
        for (v in 2..config.databaseVersion) {
            // A null upgradeConfig also throws for any databaseVersion of 2 or more.
            config.upgradeConfig?.find { it.fromVersion == v - 1 && it.toVersion == v }
                ?: throw IllegalArgumentException("must config all version upgrade info")
        }
    }

    /**
     * 同步单条数据到远端数据库
     */
    suspend fun commitToRemote(entity: AhzyRemoteEntity): Boolean {
        // The Moshi instance is fetched from Koin only to render the entity as JSON for this debug
        // log.
        Logger.d("commitToRemote, ahzyRemoteEntity: ${KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(AhzyRemoteEntity::class.java).toJson(entity)}")
        // A null reply from the API counts as failure, so pushPendingChanges leaves that row as it
        // is.
        return remoteRepo.pushToRemote(entity) ?: false
    }

    fun getConfig(): DatabaseConfig {
        // Throws if called before init, because mConfig is lateinit.
        return mConfig
    }

    /**
     * 从远端数据拉取数据
     */
    suspend fun fetchRemotePage(pageNum: Int, pageSize : Int, focusSyncAll : Boolean = false): List<AhzyRemoteEntity> {
        // focusSyncAll is sent as 1 or 0. A null page becomes an empty list, which is what ends
        // runSync's loop. Throws if there is no user.
        return remoteRepo.pullFromRemote(userId!!, pageNum, pageSize, if (focusSyncAll) 1 else 0) ?: emptyList()
    }


    /**
     * 从远端数据库同步到本地
     * @param pageSize 分页大小
     * @param focusSyncAll 是否从远端获取全部数据
     * @exclude
     */
    suspend fun runSync(pageSize : Int = 20,focusSyncAll : Boolean = false) {
        if (userId == null) return
        val syncDao = AhzySyncDataBase.database.syncDataDao
        // pageNum is incremented before each fetch, so the first request asks for page 1.
        var pageNum = 0
        while (true) {
            pageNum++
            val remoteList = fetchRemotePage(pageNum, pageSize, focusSyncAll)
            for (remote in remoteList) {
                // Matches on both id and owner, so every remote record must carry a non-null id.
                var local = syncDao.findByIdAndOwner(remote.id!!, userId!!)
                if (local != null) {
                    //有本地数据的处理
                        val remoteVersion = remote.appVersion ?: 1
                        // A remote record written by a newer version than this app supports
                        // throws. This aborts the whole sync, so later pages are skipped and
                        // lastSyncTime is not updated.
                        if (remoteVersion > mConfig.databaseVersion) {
                            throw AhzyDataBaseException(AhzyDataBaseExceptionCode.APP_NEED_UPGRADE, "cannot sync data from remote, please update app")
                        }
                        // Only a strictly older remote revision is skipped. For example, with a
                        // local revision of 5, a remote revision of 4 is skipped, while 5 or 6 is
                        // applied.
                        if (remote.revision!! < (local.revision ?: 0)) {
                            continue
                        } else {
                            // Status 0 means deletion and status 1 means a live record. Any other
                            // status falls through without a change.
                            if (remote.status == 0) {
                                //删除的情况
                                syncDao.delete(local)
                                // This changes only the in-memory copy after the row has been
                                // removed.
                                local.status = 0
                                mConfig.remoteSyncToLocal(local.remoteKey!!, local.contentHash!!, RemoteSyncToLocalMode.DELETE)
                            }
                            else if (remote.status == 1) {
                                // For example, a remote version of 1 in an app at version 3 is run
                                // through the steps 1→2 and 2→3 before it is stored.
                                if (remoteVersion < mConfig.databaseVersion) {
                                    //app版本比较新,数据库提升版本，进行升级
                                    local.appVersion = mConfig.databaseVersion
                                    local.contentHash =
                                        upgradeData(remoteVersion, local.appVersion!!, remote.remoteKey!!, remote.contentHash!!)
                                    local.dirty = false
                                } else {
                                    //app版本跟当前版本一致，直接同步
                                    local.contentHash = remote.contentHash
                                    //已经是远端同步下来的数据,所以标记为true
                                    local.dirty = true
                                }
                                // On this path the revision is copied from remote even after a
                                // local upgrade, unlike the insert path below, which bumps it.
                                local.revision = remote.revision
                                syncDao.update(local)
                                mConfig.remoteSyncToLocal(local.remoteKey!!, local.contentHash!!, RemoteSyncToLocalMode.UPDATE)
                            }
                        }
                } else {
                    //没有本地数据的处理
                    if (remote.status != 1) continue
                    val remoteVersion = remote.appVersion ?: 1
                    if (remoteVersion < mConfig.databaseVersion) {
                        //数据库提升版本，进行升级
                        remote.appVersion = mConfig.databaseVersion
                        remote.contentHash =
                            upgradeData(remoteVersion, mConfig.databaseVersion, remote.remoteKey!!, remote.contentHash!!)
                        // Bumping the revision makes the upgraded row newer than its remote copy.
                        // For example, 4 becomes 5, and null becomes 1.
                        remote.revision = (remote.revision ?: 0) + 1
                        //已经是本地更改升级的数据,所以标记为false
                        remote.dirty = false
                    }else{
                        //已经是远端同步下来的数据,所以标记为true
                        remote.dirty = true
                    }
                    syncDao.insert(remote)
                    mConfig.remoteSyncToLocal(remote.remoteKey!!, remote.contentHash!!, RemoteSyncToLocalMode.INSERT)
                }
            }
            // The empty-page check comes after processing, so every non-empty page is handled
            // before pullCallback is sent once at the end.
            if (remoteList.isEmpty()) {
                lastSyncTime = System.currentTimeMillis()
                remoteRepo.pullCallback(userId!!)
                break
            }
        }
    }

    // 依次执行每个版本升级中该表的迁移操作
    fun upgradeData(fromVersion: Int, toVersion: Int, tableName: String, sourceData: String): String {
        var data: String = sourceData
        // Each version step after fromVersion, ending at v, is applied in ascending order, and
        // each table's ops run in list order. A version with no step, or no entry for this table,
        // leaves the data unchanged.
        for (v in fromVersion + 1..toVersion) {
            val fromV2V = mConfig.upgradeConfig?.find { it.fromVersion == v - 1 && it.toVersion == v }
            val tableOp = fromV2V?.tableOpList?.find { it.tableName == tableName }
            tableOp?.opList?.forEach {
                // Each op receives the output of the previous one, so the order of opList matters.
                data = it.migrate(data)
            }
        }
        return data
    }

    /**
     * 推送本地待同步的数据
     */
    suspend fun pushPendingChanges() {
        if (userId == null) return
        val syncDao = AhzySyncDataBase.database.syncDataDao
        // The rows needing a push are chosen by the DAO query for this owner.
        val dirtyDataList = syncDao.findUnsynced(userId!!)
        for (item in dirtyDataList) {
            // When a commit fails, the row is left untouched and is retried by the next push.
            if (commitToRemote(item)) {
                // A deleted row is removed locally only after the remote has accepted the
                // deletion.
                if (item.status == 0) {
                    syncDao.delete(item)
                } else if (item.status == 1) {
                    // Marks the row as matching remote, the same flag value runSync sets on rows
                    // taken from remote unchanged.
                    item.dirty = true
                    syncDao.update(item)
                }
            }
        }
    }


    /**
     * 删除当前用户的数据
     */
    suspend fun deleteUserData() {
        if (userId == null) return
        // Only local rows for this owner are removed. No remote call is made.
        AhzySyncDataBase.database.syncDataDao.deleteByOwner(userId!!)
    }


}
