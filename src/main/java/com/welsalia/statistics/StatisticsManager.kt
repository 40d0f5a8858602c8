package com.welsalia.statistics

import android.app.Application
import app.util.PrefsHelper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib
import com.welsalia.common.net.AhzyApi
import com.welsalia.statistics.db.entity.StatisticsEntity
import org.koin.java.KoinJavaComponent

/**
 * Statistics events, kept until [flush] sends them to the backend (AhzyApi.statistics) in one
 * batch. An event saved with `persist` is also kept in the app's preferences, so it survives the
 * process until a flush delivers it; a batch the backend did not take stays for the next flush.
 */
object StatisticsManager {

    private const val KEY_PERSISTED = "ahzy_statistics"

    private val pending = mutableListOf<StatisticsEntity>()

    /** Fills the fields every event carries: the time, the channel, the app's version and the user. */
    fun fillCommon(entity: StatisticsEntity) {
        val app = app()
        entity.time = System.currentTimeMillis()
        entity.channel = AhzyLib.getChannel(app)
        (app as? AhzyApplication)?.let {
            entity.versionCode = it.versionCode
            entity.userId = it.getAhzyUserId()
        }
    }

    /** Keeps [entity] for the next [flush]; with [persist] also in the preferences. */
    fun save(entity: StatisticsEntity, persist: Boolean) {
        synchronized(this) {
            if (persist) {
                writePersisted(readPersisted() + entity)
            } else {
                pending.add(entity)
            }
        }
    }

    /** Sends the kept events; they are dropped once the backend has them. */
    suspend fun flush() {
        val (memory, persisted) = synchronized(this) { pending.toList() to readPersisted() }
        if (memory.isEmpty() && persisted.isEmpty()) return
        KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).statistics(persisted + memory)
        synchronized(this) {
            pending.removeAll(memory)
            writePersisted(readPersisted().drop(persisted.size))
        }
    }

    private fun adapter() = KoinJavaComponent.get<Moshi>(Moshi::class.java)
        .adapter<List<StatisticsEntity>>(Types.newParameterizedType(List::class.java, StatisticsEntity::class.java))

    private fun readPersisted(): List<StatisticsEntity> =
        PrefsHelper.getString(app(), KEY_PERSISTED)?.let { adapter().fromJson(it) } ?: emptyList()

    private fun writePersisted(entities: List<StatisticsEntity>) {
        PrefsHelper.put(app(), KEY_PERSISTED, if (entities.isEmpty()) null else adapter().toJson(entities))
    }

    private fun app(): Application = KoinJavaComponent.get(Application::class.java)
}
