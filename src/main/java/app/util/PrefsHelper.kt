/*
 * Every call resolves a Context from its host and opens the same private preferences file, named
 * from the package, so the getters and put share one store. put picks the typed editor method from
 * the value's runtime type and saves with apply.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/**
 * The app's preferences: one store, read and written by key. host is a Context or a Fragment.
 */
object PrefsHelper {

    /**
     * A Fragment that is not attached to a context makes requireContext throw. Any other host type
     * throws IllegalArgumentException.
     */
    private fun prefs(host: Any): SharedPreferences {
        val context = when (host) {
            is Context -> host
            is Fragment -> host.requireContext()
            else -> throw IllegalArgumentException("no context in $host")
        }
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /**
     * The default comes back when the key is absent. A key stored under another type makes the
     * SharedPreferences getter throw ClassCastException.
     */
    fun getString(host: Any, key: String, default: String? = null): String? = prefs(host).getString(key, default)

    fun getInt(host: Any, key: String, default: Int = 0): Int = prefs(host).getInt(key, default)

    fun getLong(host: Any, key: String, default: Long = 0L): Long = prefs(host).getLong(key, default)

    fun getBoolean(host: Any, key: String, default: Boolean = false): Boolean = prefs(host).getBoolean(key, default)

    fun getFloat(host: Any, key: String, default: Float = 0f): Float = prefs(host).getFloat(key, default)

    fun getStringSet(host: Any, key: String, default: Set<String>? = null): Set<String>? =
        prefs(host).getStringSet(key, default)

    /**
     * Stores an Int, Long, Float, Boolean, String or Set of Strings; null removes the key.
     */
    fun put(host: Any, key: String, value: Any?) {
        val editor = prefs(host).edit()
        // Sets are stored by each element's toString, so a Set of 1 and 2 comes back from
        // getStringSet as "1" and "2".
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> throw IllegalArgumentException("unsupported preference type: ${value.javaClass}")
        }
        // apply updates the in-memory store at once and writes to disk in the background.
        editor.apply()
    }
}
