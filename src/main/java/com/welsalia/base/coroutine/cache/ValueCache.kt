/*
 * Provides a singleton two-level cache of JSON text. write serializes the value with a Moshi
 * adapter from Koin and stores the same string in memory under the raw key and on disk under the
 * UTF-8 URL-encoded key. read checks memory first, falls back to disk and then parses the text.
 * configure only changes the stores if it runs before memory or disk is first accessed.
 */
package com.welsalia.base.coroutine.cache

import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent.inject
import java.lang.reflect.Type
import java.net.URLEncoder

class ValueCache {
    companion object {
        val instance by lazy { ValueCache() }
    }

    var memoryMaxSize = 5 * 1024 * 1024 //缓存最大容量
    var diskMaxSize = 10 * 1024 * 1024L //缓存最大容量
    var diskVersion = 1 //缓存版本，修改之后，下次读取旧版本会被删除，不会导致程序闪退
    var valueCount = 1

    /**
     * Both stores are built from the field values at their first access, so later changes to those
     * fields do not resize them.
     */
    private val memoryCache = lazy { DayApi(memoryMaxSize) }
    private val diskCache = lazy { DiskCache(diskVersion, diskMaxSize, valueCount) }


    val memory: DayApi
        get() = memoryCache.value

    val disk: DiskCache
        get() = diskCache.value

    fun configure(memoryMaxSize: Int, diskMaxSize: Long, diskVersion: Int = 1, valueCount: Int = 1) {
        this.memoryMaxSize = memoryMaxSize
        this.diskMaxSize = diskMaxSize
        this.diskVersion = diskVersion
        this.valueCount = valueCount
    }

    /**
     * 先获取内存缓存数据，再从磁盘缓存获取
     */
    fun <T> read(key: String, type: Type): T? {
        // For example, the key "a b" is looked up on disk as "a+b". A value found on disk is not
        // copied back into memory.
        val v = memory[key] ?: disk[URLEncoder.encode(key, "utf-8")] ?: return null
        return inject<Moshi>(Moshi::class.java).value.adapter<T>(type).fromJson(v.toString())
    }

    /**
     * 缓存数据在内存和磁盘各缓存一份
     * key 不能为空字符串
     * 磁盘缓存的key：URLEncoder.encode(key, "utf-8")
     */
    fun <T> write(key: String, value: T?, type: Type) {
        // An empty key or a null value is skipped entirely, so nothing already cached is removed
        // or overwritten.
        if (key == "" || value == null) {
            return
        }
        val v = inject<Moshi>(Moshi::class.java).value.adapter<T>(type).toJson(value)
        memory[key] = v
        disk[URLEncoder.encode(key, "utf-8")] = v
    }

}
