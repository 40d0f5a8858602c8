/*
 * Stand-in for LitePal's org.litepal.crud.LitePalSupport (LitePal is not served): a model saved to
 * and deleted from its table by org.litepal.LitePal's database. Stored fields are the subclasses'
 * own fields of type String, Int, Long, Double, Float or Boolean that are neither static nor
 * transient; other fields are not stored, as in LitePal.
 */
package org.litepal.crud

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import org.litepal.LitePal
import java.lang.reflect.Field
import java.lang.reflect.Modifier

abstract class LitePalSupport {

    /** The row id, 0 until the model is saved. */
    @Transient
    @JvmField
    protected var baseObjId: Long = 0

    fun getBaseObjId(): Long = baseObjId

    fun isSaved(): Boolean = baseObjId > 0

    /** Inserts the model, or updates its row once saved. */
    open fun save(): Boolean {
        val db = LitePal.database(javaClass)
        val values = ContentValues()
        for (field in storedFields(javaClass)) {
            when (val value = field.get(this)) {
                null -> values.putNull(field.name)
                is String -> values.put(field.name, value)
                is Int -> values.put(field.name, value)
                is Long -> values.put(field.name, value)
                is Double -> values.put(field.name, value)
                is Float -> values.put(field.name, value)
                is Boolean -> values.put(field.name, value)
            }
        }
        val table = tableOf(javaClass)
        if (isSaved() && db.update(table, values, "id = ?", arrayOf(baseObjId.toString())) > 0) {
            return true
        }
        val id = db.insert(table, null, values)
        if (id == -1L) return false
        baseObjId = id
        return true
    }

    /** Deletes the model's row; the number of rows deleted. */
    open fun delete(): Int {
        if (!isSaved()) return 0
        // Only this model's own row is deleted; LitePal's delete also removes the associated rows
        // that depend on the model, which this stub never looks for.
        val count = LitePal.database(javaClass).delete(tableOf(javaClass), "id = ?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return count
    }

    internal companion object {
        /**
         * Only these column types are stored, so a field of any other type is neither saved nor
         * read back; LitePal itself also maps java.util.Date and byte arrays to columns, which
         * this stub skips.
         */
        private val columnTypes = mapOf(
            String::class.java to "TEXT",
            Int::class.javaPrimitiveType to "INTEGER", Int::class.javaObjectType to "INTEGER",
            Long::class.javaPrimitiveType to "INTEGER", Long::class.javaObjectType to "INTEGER",
            Boolean::class.javaPrimitiveType to "INTEGER", Boolean::class.javaObjectType to "INTEGER",
            Double::class.javaPrimitiveType to "REAL", Double::class.javaObjectType to "REAL",
            Float::class.javaPrimitiveType to "REAL", Float::class.javaObjectType to "REAL",
        )

        fun tableOf(modelClass: Class<*>): String = modelClass.simpleName.lowercase()

        fun storedFields(modelClass: Class<*>): List<Field> {
            val fields = ArrayList<Field>()
            var type: Class<*>? = modelClass
            while (type != null && type != LitePalSupport::class.java) {
                type.declaredFields.filterTo(fields) {
                    val modifiers = it.modifiers
                    !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !it.isSynthetic
                        && it.type in columnTypes
                }
                type = type.superclass
            }
            fields.forEach { it.isAccessible = true }
            return fields
        }

        fun createTable(db: SQLiteDatabase, modelClass: Class<*>) {
            val columns = storedFields(modelClass).joinToString("") { ", ${it.name} ${columnTypes[it.type]}" }
            db.execSQL("CREATE TABLE IF NOT EXISTS ${tableOf(modelClass)} (id INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
        }

        fun <T> fromCursor(modelClass: Class<T>, cursor: Cursor): T {
            val model = modelClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            for (field in storedFields(modelClass)) {
                val index = cursor.getColumnIndex(field.name)
                if (index < 0 || cursor.isNull(index)) continue
                field.set(model, when (field.type) {
                    String::class.java -> cursor.getString(index)
                    Int::class.javaPrimitiveType, Int::class.javaObjectType -> cursor.getInt(index)
                    Long::class.javaPrimitiveType, Long::class.javaObjectType -> cursor.getLong(index)
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> cursor.getInt(index) != 0
                    Double::class.javaPrimitiveType, Double::class.javaObjectType -> cursor.getDouble(index)
                    else -> cursor.getFloat(index)
                })
            }
            (model as LitePalSupport).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
            return model
        }
    }
}
