/*
 * Stores failed payloads through a DAO and replays them on a timer. init must run first: it sets
 * the DAO and starts an endless coroutine that, every retryGap milliseconds, deletes expired rows
 * and then passes each remaining row to the RetryAction registered under its tag. addRetryData
 * registers that action in memory and inserts the row asynchronously. A row is deleted on success
 * or when its attempts run out; otherwise its retryCount is increased.
 */
package com.welsalia.retry

import android.app.Application
import app.retry.RetryDao
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.retry.db.entity.RetryEntity
import logging.Logger
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

object RetryManager {
    /**
     * A concurrent map, because callers of addRetryData write it while the timer coroutine reads
     * it.
     */
    val retryActions: MutableMap<String, RetryAction> = ConcurrentHashMap()
    lateinit var mApp: Application
    private lateinit var mRetryDao: RetryDao

    var retryGap: Long = 0

    fun init(app: Application, retryGap: Long) {
        mApp = app
        val db = RetryDatabase.getInstance(mApp)
        mRetryDao = db.retryDao()
        this.retryGap = retryGap

        // 启动定时任务，按 retryGap 间隔重试失败的请求
        GlobalScope.launch {
            while (true) {
                // The first pass runs one full gap after init, not immediately.
                delay(retryGap)
                runCatching {
                    retryAll()
                }.onSuccess {
                    Logger.log("retry success")
                }.onFailure { e ->
                    Logger.log("retry fail: ${e.message}")
                }
            }
        }
    }


    fun addRetryData(
        data: String,
        tag: String,
        retryMaxCount: Int = Integer.MAX_VALUE,
        liveTime: Long = Long.MAX_VALUE,
        retryAction: RetryAction,
    ) {
        // Registering a tag again replaces the action used for every stored row with that tag.
        retryActions[tag] = retryAction
        GlobalScope.launch {
            runCatching {
                val currentTimeMillis = System.currentTimeMillis()
                // With liveTime 60000 at time 1000, deleteTime is 61000; the MAX_VALUE default is
                // kept as is so the addition cannot overflow.
                val entity = RetryEntity(
                    id = null,
                    data = data,
                    tag = tag,
                    retryCount = 0,
                    retryMaxCount = retryMaxCount,
                    addTime = currentTimeMillis,
                    deleteTime = if (liveTime != Long.MAX_VALUE) liveTime + currentTimeMillis else Long.MAX_VALUE
                )
                mRetryDao.insert(entity)
            }.onSuccess {
                Logger.log("addRetryData success")
            }.onFailure { e ->
                Logger.log("addRetryData fail: ${e.message}")
            }
        }
    }

    private suspend fun retryAll() {
        // Expired rows are removed first, so they are never retried.
        deleteExpiredEntries()
        val responses = mRetryDao.getAll()
        for (response in responses) {
            val success = try {
                // A throw, including a row whose tag has no registered action, counts as a
                // failure.
                retryActions[response.tag]!!.handleRetry(response.data)
            } catch (e: Throwable) {
                false
            }
            if (success) {
                mRetryDao.delete(response.id!!)
            } else {
                // 达到最大重试次数，删除请求缓存
                if (response.retryCount >= response.retryMaxCount - 1) {
                    // With retryMaxCount 3, a row is updated after failures at counts 0 and 1,
                    // then deleted after the failure at count 2, giving three attempts in total.
                    mRetryDao.delete(response.id!!)
                } else {
                    // 增加重试次数
                    response.retryCount++
                    mRetryDao.update(response)
                }
            }
        }
    }

    // 删除已过期的重试数据
    private suspend fun deleteExpiredEntries() {
        val currentTime = System.currentTimeMillis()
        //找出所有过期的,删除
        mRetryDao.deleteExpired(currentTime)

    }

    interface RetryAction {
        @Throws(IOException::class, JSONException::class)
        suspend fun handleRetry(data: String?): Boolean
    }
}
