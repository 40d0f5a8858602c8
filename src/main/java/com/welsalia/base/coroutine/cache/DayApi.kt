package com.welsalia.base.coroutine.cache

import android.util.LruCache

/**
 * The memory cache of [ValueCache]: least recently used entries go first once the values' string
 * lengths add up to more than [maxSize].
 */
class DayApi(maxSize: Int) : Cache {

    private val cache = object : LruCache<String, Any>(maxSize) {
        override fun sizeOf(key: String, value: Any): Int = value.toString().length
    }

    override var valueCount: Int = 1

    override fun clear() = cache.evictAll()

    override operator fun get(key: Any): Any? = cache.get(key.toString())

    override fun getSize(): Int = cache.size()

    override fun remove(key: Any): Any = cache.remove(key.toString()) != null

    override operator fun set(key: Any, value: Any) {
        cache.put(key.toString(), value)
    }
}
