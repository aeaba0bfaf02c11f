/*
 * Stores V8Stamp objects in one SQLite table, with each stamp's page index and identifier in their
 * own columns next to its serialized bytes. Every method opens a database through the wrapped
 * SQLiteDbHelper and runs one statement. It then closes its cursor and then the database, so no
 * connection is held between calls. Objects are rebuilt only from the stamp_data blob through
 * readStamp; the other two columns serve for lookup and deletion by identifier.
 */
package com.evtania.app.database.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtania.app.pdf.params.V8Stamp;

import java.util.ArrayList;
import java.util.List;

public class V8StampDbHelper extends AbstractDbHelper<V8Stamp, String> {

    /**
     * The identifier column has no unique constraint, so saving the same stamp twice gives two
     * rows; _id is the SQLite row id that save reads back by.
     */
    final static String createTableSql = "CREATE TABLE mosdk_v8_stamp (" +
            "_id INTEGER PRIMARY KEY," +
            "page_index INT," +
            "identifier TEXT," +
            "stamp_data BLOB " +
            ")";

    final static String dropTableSql = "DROP TABLE IF EXISTS mosdk_v8_stamp";

    private SQLiteDbHelper dbHelper;

    V8StampDbHelper(SQLiteDbHelper sqLiteDbHelper) {
        this.dbHelper = sqLiteDbHelper;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return dbHelper.getWritableDatabase();
    }

    @Override
    public List<V8Stamp> getAll() {
        SQLiteDatabase db = getReadableDatabase();
        // Highest _id first, so the most recently inserted stamp comes first in the list; an empty
        // table gives an empty list, not null.
        String sortOrder = "_id DESC";
        Cursor cursor = db.query(
                "mosdk_v8_stamp",
                new String[]{"page_index", "identifier", "stamp_data"},
                null,
                null,
                null,
                null,
                sortOrder
        );
        List<V8Stamp> res = new ArrayList<>();
        if (cursor.moveToFirst()) {
            res.add(readStamp(cursor));
            while (cursor.moveToNext()) {
                res.add(readStamp(cursor));
            }
        }
        cursor.close();
        db.close();
        return res;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return dbHelper.getReadableDatabase();

    }

    @Override
    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("mosdk_v8_stamp", null, null);
        db.close();
    }

    @Override
    public void delete(String id) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row with this identifier, since identifiers may repeat; String.valueOf
        // turns a null id into the text "null", which is what gets matched.
        db.delete("mosdk_v8_stamp", "identifier= ?",
                new String[]{String.valueOf(id)});
        db.close();
    }

    @Override
    public V8Stamp getById(String id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("mosdk_v8_stamp",
                new String[]{"page_index", "identifier", "stamp_data"},
                "identifier = ?",
                new String[]{String.valueOf(id)},
                null,
                null,
                null
        );
        V8Stamp stamp = null;
        // Only the first matching row is used; no ORDER BY is given, so with duplicate identifiers
        // which row that is is not fixed, and no match returns null.
        if (cursor.moveToFirst()) {
            stamp = readStamp(cursor);
        }
        cursor.close();
        db.close();
        return stamp;
    }

    @Override
    public V8Stamp save(V8Stamp data) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // The page comes from the stamp's nested data object, so a stamp whose getData() is null
        // fails here before anything is written.
        values.put("page_index", data.getData().getPage());
        values.put("identifier", data.getImageId());
        values.put("stamp_data", data.toByteArray());
        // Insert failures are not raised here; a failed insert shows up as a null result from the
        // lookup below.
        long rowId = db.insert("mosdk_v8_stamp", null, values);
        // Reads the inserted row back by its row id so the caller gets what was actually stored,
        // or null if nothing matches.
        Cursor cursor = db.query("mosdk_v8_stamp",
                new String[]{"stamp_data"},
                "_id = ?",
                new String[]{String.valueOf(rowId)},
                null,
                null,
                null
        );
        V8Stamp stamp = null;
        if (cursor.moveToFirst()) {
            stamp = readStamp(cursor);
        }
        cursor.close();
        db.close();
        return stamp;
    }

    @Override
    public String getCreateTableSql() {
        return createTableSql;
    }

    @Override
    public String getTable() {
        return "mosdk_v8_stamp";
    }

    /**
     * Looks the column up by name and throws if the cursor's projection lacks stamp_data, which is
     * why every query in this class selects that column.
     */
    private V8Stamp readStamp(Cursor cursor) {
        byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("stamp_data"));
        return new V8Stamp(blob);
    }
}
