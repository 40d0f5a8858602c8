package com.welsalia.base.coroutine.cache

/**
 * A key-value cache of [ValueCache]: in memory ([DayApi]) or on disk ([DiskCache]).
 */
interface Cache {
    var valueCount: Int

    fun clear()

    operator fun get(key: Any): Any?

    fun getSize(): Int

    /** Removes the entry; returns whether there was one. */
    fun remove(key: Any): Any

    operator fun set(key: Any, value: Any)
}
