/*
 * Stand-in for LitePal's org.litepal.LitePal (LitePal is not served): the members the tools module
 * calls, on a plain SQLite database. Each LitePalSupport subclass is a table named after the class,
 * with an "id" key and one column per stored field (see LitePalSupport).
 */
package org.litepal

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.welsalia.base.util.ApplicationHolder
import org.litepal.crud.LitePalSupport

object LitePal {

    private const val DB_NAME = "litepal.db"

    @SuppressLint("StaticFieldLeak")
    private var helper: SQLiteOpenHelper? = null

    /** Binds the database to the application; without it the running application is used. */
    @JvmStatic
    fun initialize(context: Context) {
        helper = Helper(context.applicationContext)
    }

    /** Closes the database; the next call opens it again. */
    @JvmStatic
    fun close() {
        helper?.close()
        helper = null
    }

    /** The rows of [modelClass], in the order they were saved; only the given ids when there are any. */
    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, vararg ids: Long): MutableList<T> {
        val db = database(modelClass)
        val where = if (ids.isEmpty()) null else "id IN (${ids.joinToString(",") { "?" }})"
        val args = if (ids.isEmpty()) null else ids.map { it.toString() }.toTypedArray()
        val result = ArrayList<T>()
        db.query(LitePalSupport.tableOf(modelClass), null, where, args, null, null, "id").use { cursor ->
            while (cursor.moveToNext()) {
                result.add(LitePalSupport.fromCursor(modelClass, cursor))
            }
        }
        return result
    }

    /** Whether [modelClass] has a row matching the conditions (a where clause, then its arguments). */
    @JvmStatic
    fun isExist(modelClass: Class<*>, vararg conditions: String?): Boolean {
        val db = database(modelClass)
        val where = conditions.firstOrNull()
        val args = if (conditions.size > 1) conditions.drop(1).map { it.orEmpty() }.toTypedArray() else null
        db.query(LitePalSupport.tableOf(modelClass), arrayOf("id"), where, args, null, null, null, "1").use {
            return it.moveToFirst()
        }
    }

    internal fun database(modelClass: Class<*>): SQLiteDatabase {
        val open = helper ?: Helper(
            checkNotNull(ApplicationHolder.resolveApplication()) { "LitePal is not initialized" }
        ).also { helper = it }
        return open.writableDatabase.also { LitePalSupport.createTable(it, modelClass) }
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {}
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}
