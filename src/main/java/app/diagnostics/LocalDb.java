/*
 * Stores LastFixRecord rows in SQLite, in the table named by the TableInfo given at construction.
 * Callers build that TableInfo with forClass. update and query both re-run the table's CREATE
 * TABLE IF NOT EXISTS before using it, so a table needs no separate creation step. Only the
 * encrypted location text, source and time are written and read; a record's location field is
 * neither stored nor filled.
 */
package app.diagnostics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A small SQLite store of LastFixRecord rows (encrypted location, source, save time), one table per
 * TableInfo.
 */
public final class LocalDb extends SQLiteOpenHelper {
    /**
     * Every LocalDb opens this one file at version 1, so the tables of all TableInfos share one
     * database.
     */
    public static final String DB_NAME = "diagnostics_last_fix.db";
    public final TableInfo info;

    public LocalDb(Context context, TableInfo info) {
        super(context, DB_NAME, null, 1);
        this.info = info;
    }

    /**
     * Two entity classes with the same simple name in different packages map to the same table.
     */
    public static TableInfo forClass(Class<?> entity) {
        return new TableInfo(entity.getSimpleName());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + info.tableName
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, location TEXT, source TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Writes the record over the rows that where selects, or adds it when none does. */
    public synchronized void update(LastFixRecord record, String where) {
        SQLiteDatabase db = getWritableDatabase();
        // The helper calls onCreate only when the file is first created, so without this call the
        // table of a second TableInfo would never exist in the shared file.
        onCreate(db);
        ContentValues values = new ContentValues();
        values.put("location", record.getEncryptedLocation());
        values.put("source", record.getSource());
        values.put("time", record.getTime());
        // update returns the number of rows it changed. When that is 0, because no row matched
        // where or the table is empty, one row is inserted instead. A null where rewrites every
        // row.
        if (db.update(info.tableName, values, where, null) == 0) {
            db.insert(info.tableName, null, values);
        }
    }

    public synchronized <T extends LastFixRecord> List<T> query(String where, Class<T> type) throws ReflectiveOperationException {
        SQLiteDatabase db = getReadableDatabase();
        onCreate(db);
        List<T> records = new ArrayList<>();
        // Rows come back in _id order, which is insert order. The try-with-resources closes the
        // cursor even when the reflective constructor call throws.
        try (Cursor cursor = db.query(info.tableName, new String[]{"location", "source", "time"}, where,
                null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                // type needs a no-argument constructor; without one this throws
                // ReflectiveOperationException and the caller gets no records.
                T record = type.getDeclaredConstructor().newInstance();
                record.setEncryptedLocation(cursor.getString(0));
                record.setSource(cursor.getString(1));
                record.setTime(cursor.getLong(2));
                records.add(record);
            }
        }
        return records;
    }
}
