/*
 * Checks that ValueCache.write also stores the value outside memory: after the memory map is
 * cleared, read still returns the list, decoded with the given Moshi List<String> type.
 */
package com.welsalia.base.coroutine.cache

import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValueCacheTest {

    @Test
    fun aWrittenValueIsReadBackFromDiskOnceMemoryIsCleared() {
        val cache = ValueCache()
        val type = Types.newParameterizedType(List::class.java, String::class.java)

        cache.write("city_list_1", listOf("北京", "上海"), type)
        cache.memory.clear()

        assertNull(cache.memory["city_list_1"])
        assertEquals(listOf("北京", "上海"), cache.read<List<String>>("city_list_1", type))
    }
}
