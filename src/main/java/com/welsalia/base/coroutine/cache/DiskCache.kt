/*
 * Stores string values in a DiskLruCache kept in a "network" folder under the app's external cache
 * directory, or under the internal cache directory when there is no external one. The cache opens
 * lazily on first access through the factory, which gets the Application from Koin. clear deletes
 * the cache and installs a fresh lazy, so the next access reopens an empty cache. set writes the
 * value's toString text into stream 0, and get reads that text back in the default charset. I/O
 * errors are swallowed: get then returns null and set aborts its edit.
 */
package com.welsalia.base.coroutine.cache

import android.app.Application
import android.content.Context
import com.jakewharton.disklrucache.DiskLruCache
import org.koin.java.KoinJavaComponent.inject
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class DiskCache(cacheVersion: Int = 1,
                maxSize: Long = 10 * 1024 * 1024,
                valueCount: Int = 1) : Cache {

    /**
     * Opening can throw IOException, which is not caught here, so it reaches whoever first reads
     * cache.
     */
    private val cacheFactory = {
        val context: Context = inject<Application>(Application::class.java).value
        DiskLruCache.open(
                File(context.externalCacheDir ?: context.cacheDir, "network"),
                cacheVersion,
                valueCount,
                maxSize
        )
    }
    /**
     * This is a var because a Kotlin lazy keeps its first result, and without replacing it clear
     * would leave a deleted cache in use.
     */
    private var cacheLazy = lazy(cacheFactory)
    val cache: DiskLruCache get() = cacheLazy.value

    override var valueCount: Int = 0

    override fun clear() {
        // delete closes the cache and removes the files in its directory.
        cache.delete()
        cacheLazy = lazy(cacheFactory)
    }

    override operator fun get(key: Any): Any? {
        var value = null as String?
        var snapshot: DiskLruCache.Snapshot? = null
        var inputStream: InputStream? = null
        try {
            snapshot = cache.get(key.toString())
            // The snapshot is null when the key has no readable entry, so get returns null.
            inputStream = snapshot?.getInputStream(0)
            inputStream?.let {
                value = String(it.readBytes(), Charset.defaultCharset())
            }
        } catch (e: IOException) {
            // If reading fails partway, value is still null, because it is only assigned after
            // readBytes succeeds.
            try {
                inputStream?.close()
            } catch (ignored: IOException) {
            }
        } finally {
            // Closing the snapshot also releases the streams it opened.
            snapshot?.close()
        }
        return value
    }

    override fun getSize(): Int {
        // size() counts stored bytes and is narrowed to Int here.
        return cache.size().toInt()
    }

    override fun remove(key: Any): Any {
        // The DiskLruCache result, true when an entry was removed, is returned boxed as Any.
        return cache.remove(key.toString())
    }

    override operator fun set(key: Any, value: Any) {
        if (cache == null) return
        var editor: DiskLruCache.Editor? = null
        var writer: BufferedWriter? = null
        try {
            // edit returns null while another edit on the same key is open, and in that case set
            // stores nothing.
            editor = cache.edit(key.toString()) ?: return
            val outputStream = editor.newOutputStream(0)
            writer = BufferedWriter(OutputStreamWriter(outputStream))
            writer.write(value.toString())
            // The writer is flushed before commit. On IOException the pending edit is aborted instead.
            writer.flush()
            editor.commit()
            // This flushes the cache's journal so the committed entry is recorded.
            cache.flush()
        } catch (e: IOException) {
            try {
                editor?.abort()
            } catch (ignored: IOException) {
            }
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
            }
        }
    }

}
