/*
 * Property delegate that stores a value through PrefsHelper and picks the typed call from the
 * runtime type of the default. The first read loads and caches the stored value, and later reads
 * return the cache. Writes store through PrefsHelper, then update the cache. The key is the given
 * key or else the property name.
 */
package app.util

import android.app.Application
import org.koin.java.KoinJavaComponent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 设置、获取存储的属性读写委托类
 * 支持 Int String Long Boolean Float Set<String> 类型的存储
 *
 */
class PreferenceDelegate<T>(
    private val defaultValue: T,
    private val key: String? = null
) : ReadWriteProperty<Any, T> {

    /**
     * Cache; null means not yet read from storage.
     */
    private var value: T? = null

    private val app by lazy { KoinJavaComponent.get<Application>(Application::class.java) }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (value == null) {
            val key = key ?: property
                .name
            // A Set default is turned into strings, so a default of {1, 2} is looked up as {"1",
            // "2"}; a null default matches no branch and fails.
            value = when (defaultValue) {
                is Int -> PrefsHelper.getInt(app, key, defaultValue)
                is String -> PrefsHelper.getString(app, key, defaultValue)
                is Long -> PrefsHelper.getLong(app, key, defaultValue)
                is Boolean -> PrefsHelper.getBoolean(app, key, defaultValue)
                is Float -> PrefsHelper.getFloat(app, key, defaultValue)
                is Set<*> -> PrefsHelper.getStringSet(app,
                    key,
                    defaultValue.map { it.toString() }.toSet()
                )
                else -> error("Unsupported type")
            } as T
        }
        return this.value!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val key = key ?: property.name
        when (value) {
            is Int, is String, is Long, is Boolean, is Float, is Set<*> -> PrefsHelper.put(app, key, value)
            else -> error("Unsupported type")
        }
        this.value = value
    }
}
