/*
 * Keeps OEM vendor and theme pairs in a small SQLite table and converts the rows to OEMTheme
 * objects. Each operation opens a database through the shared SQLiteDbHelper and closes it when
 * done. save always inserts a fresh row and then reads it back by its new id.
 */
package com.evtania.app.database.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtania.app.vm.OEMTheme;

import java.util.ArrayList;
import java.util.List;

public class OEMThemeDbHelper extends AbstractDbHelper<OEMTheme, Long> {

    /**
     * The table name here must match getTable(); SQLiteDbHelper runs these statements on create
     * and on upgrade.
     */
    static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " +
            "rhmo_oem_theme";
    static final String CREATE_TABLE_SQL = "CREATE TABLE " +
            "rhmo_oem_theme" +
            " (" +
            "_id INTEGER PRIMARY KEY," +
            "oem_vendor TEXT," +
            "oem_theme TEXT" +
            " )";

    private SQLiteDbHelper dbHelper;

    OEMThemeDbHelper(SQLiteDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Only vendor and theme are read, so the row id is not passed into the OEMTheme.
     */
    private OEMTheme cursorToTheme(Cursor cursor) {
        String vendor = cursor.getString(cursor.getColumnIndexOrThrow("oem_vendor"));
        String theme = cursor.getString(cursor.getColumnIndexOrThrow("oem_theme"));
        return new OEMTheme(vendor, theme);
    }

    @Override
    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    @Override
    public List<OEMTheme> getAll() {
        SQLiteDatabase sqLiteDatabase = getReadableDb();

        // Ordered by _id descending, so the most recently inserted theme comes first; an empty
        // table yields an empty list.
        Cursor cursor = sqLiteDatabase.query(
                getTable()
                , new String[]{"oem_vendor"
                        , "oem_theme"
                }
                , null
                , null
                , null
                , null
                , "_id DESC");
        List<OEMTheme> results = new ArrayList<>();
        if (cursor.moveToFirst()) {
            results.add(cursorToTheme(cursor));
            while (cursor.moveToNext()) {
                results.add(cursorToTheme(cursor));
            }
        }
        cursor.close();
        sqLiteDatabase.close();
        return results;
    }

    @Override
    public SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }

    @Override
    public void deleteAll() {
        SQLiteDatabase sqLiteDatabase = getWritableDb();
        sqLiteDatabase.delete(getTable(), null, null);
        sqLiteDatabase.close();
    }

    @Override
    public void deleteById(Long id) {
        SQLiteDatabase sqLiteDatabase = getWritableDb();
        sqLiteDatabase.delete(getTable(), "_id= ?", new String[]{String.valueOf(id)});
        sqLiteDatabase.close();
    }

    @Override
    public OEMTheme findById(Long id) {
        SQLiteDatabase sqLiteDatabase = getReadableDb();

        // The projection leaves out _id because cursorToTheme does not read it, and null is
        // returned when no row has the id.
        Cursor cursor = sqLiteDatabase.query(
                getTable()
                , new String[]{"oem_vendor","oem_theme"}
                , "_id = ?"
                , new String[]{String.valueOf(id)}
                , null
                , null
                , null);
        OEMTheme result = null;
        if (cursor.moveToFirst()) {
            result = cursorToTheme(cursor);
        }
        cursor.close();
        sqLiteDatabase.close();

        return result;
    }

    @Override
    public OEMTheme save(OEMTheme oemTheme) {

        SQLiteDatabase sqLiteDatabase = getWritableDb();
        // No _id is put, so each save adds a new row even when the same vendor and theme already
        // exist, and nothing here removes older rows.
        ContentValues values = new ContentValues();
        values.put("oem_vendor", oemTheme.getVendor());
        values.put("oem_theme", oemTheme.getTheme());

        long id = sqLiteDatabase.insert(getTable(), null, values);
        sqLiteDatabase.close();
        // The id from insert is used to read the row back, so the result holds what the database
        // stored.
        return findById(id);
    }

    @Override
    public String getCreateTableSql() {
        return CREATE_TABLE_SQL;
    }

    @Override
    public String getTable() {
        return "rhmo_oem_theme";
    }
}
