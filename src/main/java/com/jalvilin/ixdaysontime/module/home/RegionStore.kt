/*
 * Holds the region list in a state flow, read once from preferences as JSON using the Moshi
 * instance from Koin, and writes the whole list back on each save. Adding and removing both build
 * a new list and pass it to saveRegions, which removes duplicate codes first.
 */
package com.jalvilin.ixdaysontime.module.home

import android.app.Application
import app.util.PrefsHelper
import com.jalvilin.ixdaysontime.data.bean.Region
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import di.KoinHolder
import kotlin.reflect.typeOf

/**
 * 地区列表持久化，以 "region_list" 保存在偏好设置中。
 */
@OptIn(ExperimentalStdlibApi::class)
object RegionStore {
    private val regions: MutableStateFlow<List<Region>> = run {
        // A missing preference, bad JSON or a failed Koin lookup all fall back to an empty list.
        val loaded = try {
            val context: Application = KoinHolder.get().get<Application>()
            val json = PrefsHelper.getString(context, "region_list")
            if (json != null) {
                val moshi = KoinHolder.get().get<Moshi>()
                val typeToken = typeOf<List<Region>>()
                val adapter = moshi.adapter<List<Region>>(typeToken)
                adapter.fromJson(json)
            } else null
        } catch (e: Throwable) { null }
        MutableStateFlow(loaded ?: emptyList())
    }

    private val hasRegion: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Object initializers run in order, so both flows already exist here. Neither save method
        // updates this flag afterwards.
        hasRegion.value = regions.value.isNotEmpty()
    }

    val hasRegionFlow: MutableStateFlow<Boolean> get() = hasRegion

    val regionsFlow: MutableStateFlow<List<Region>> get() = regions

    fun addRegion(value: Region) {
        // Prepending lets distinctBy keep the new entry: adding B' to [A, B] gives [B', A].
        saveRegions(listOf(value.copy(weather = null)) + regions.value)
    }

    fun saveRegions(list: List<Region>): Result<Unit> {
        return try {
            // The flow is updated before serializing, so a failed write still leaves the new list
            // in memory while the call returns failure.
            regions.update { list.distinctBy { region -> region.code } }
            val moshi = KoinHolder.get().get<Moshi>()
            val typeToken = typeOf<List<Region>>()
            val adapter = moshi.adapter<List<Region>>(typeToken)
            val json = adapter.toJson(regions.value)
            val context: Application = KoinHolder.get().get<Application>()
            PrefsHelper.put(context, "region_list", json)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    fun removeRegion(value: Region) {
        // The last remaining region is never removed, and every entry with a matching code is
        // dropped.
        if (regions.value.size > 1) saveRegions(regions.value.filter { it.code != value.code })
    }
}
