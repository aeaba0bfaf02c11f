/*
 * Stores NativeSignatureEntry objects in the digital signature table, each as a byte blob from
 * toByteArray next to its text identifier, and rebuilds them through readEntry and fromByteArray.
 * Each query, insert or delete opens a handle from the supplied SQLiteDbHelper, runs one
 * statement, then closes the cursor and handle before returning. save inserts and then looks the
 * row up again with findById, so the returned object is the one decoded from storage. Lookups and
 * deletes match the identifier column, not _ID.
 */
package com.evtania.app.database.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtania.app.database.contract.DigitalSignatureContract.DigitalSignatureEntry;
import com.evtania.app.docsign.params.NativeSignatureEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字签名数据的保存与读取。
 */
public class DigitalSignatureDbHelper extends AbstractDbHelper<NativeSignatureEntry, String> {
    /**
     * Source of every database handle; no SQLiteDatabase is kept open between calls.
     */
    private SQLiteDbHelper sqliteHelper;

    /**
     * The identifier column has no UNIQUE constraint, so several rows may carry the same
     * identifier.
     */
    static final String CREATE_TABLE_SQL =
            "CREATE TABLE " + DigitalSignatureEntry.tableName + " (" +
                    DigitalSignatureEntry._ID + " INTEGER PRIMARY KEY," +
                    DigitalSignatureEntry.identifierColumn + textType + "," +
                    DigitalSignatureEntry.signatureDataColumn + blobType +
                    " )";

    /**
     * IF EXISTS lets the drop run without error when the table was never created.
     */
    static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + DigitalSignatureEntry.tableName;

    /**
     * Package-private, so instances are created from within this package around a given
     * SQLiteDbHelper.
     */
    DigitalSignatureDbHelper(SQLiteDbHelper dbHelper) {
        this.sqliteHelper = dbHelper;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return this.sqliteHelper.getWritableDatabase();
    }

    @Override
    public List<NativeSignatureEntry> findAll() {
        final SQLiteDatabase db = this.getReadableDatabase();

        // Descending _ID puts the most recently inserted signature at index 0.
        final String sort = DigitalSignatureEntry._ID + " DESC";

        // Only the blob column is fetched because readEntry reads nothing else from the row.
        String queryColumns[] = {
                DigitalSignatureEntry.signatureDataColumn
        };

        Cursor c = db.query(
                DigitalSignatureEntry.tableName,
                queryColumns,
                null, null, null, null, sort
        );

        List<NativeSignatureEntry> stickerEntries = new ArrayList<>();

        // On an empty table moveToFirst is false and an empty list, not null, is returned.
        if (c.moveToFirst()) {
            NativeSignatureEntry signatureEntry = readEntry(c);
            stickerEntries.add(signatureEntry);
            while (c.moveToNext()) {
                stickerEntries.add(readEntry(c));
            }
        }
        c.close();
        db.close();
        return stickerEntries;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return this.sqliteHelper.getReadableDatabase();
    }

    @Override
    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(DigitalSignatureEntry.tableName, null, null);
        db.close();
    }

    @Override
    public void deleteById(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on the identifier column, so every row sharing that identifier is removed in one
        // call.
        db.delete(DigitalSignatureEntry.tableName, DigitalSignatureEntry.identifierColumn + "= ?",
                new String[]{String.valueOf(id)});
        db.close();
    }

    @Override
    public NativeSignatureEntry findById(String id) {
        final SQLiteDatabase db = this.getReadableDatabase();

        String selection = DigitalSignatureEntry.identifierColumn + " = ?";
        String selectionArgs[] = {String.valueOf(id)};
        String rs[] = {
                DigitalSignatureEntry.signatureDataColumn
        };

        Cursor c = db.query(
                DigitalSignatureEntry.tableName,
                rs,
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        // Stays null when no row has the given identifier.
        NativeSignatureEntry signatureEntry = null;

        // Only the first matching row is decoded; with no ORDER BY, which of several
        // same-identifier rows comes first is left to SQLite.
        if (c.moveToFirst()) {
            signatureEntry = readEntry(c);
        }
        c.close();
        db.close();
        return signatureEntry;
    }

    @Override
    public NativeSignatureEntry save(NativeSignatureEntry signatureEntry) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(DigitalSignatureEntry.identifierColumn, signatureEntry.getIdentifier());
        // readEntry reverses this with fromByteArray, so the two must stay symmetric for stored
        // data to round-trip.
        byte[] data = signatureEntry.toByteArray();
        values.put(DigitalSignatureEntry.signatureDataColumn, data);

        // A plain insert: saving an identifier that already exists adds another row rather than
        // replacing it.
        db.insert(DigitalSignatureEntry.tableName, null, values);
        db.close();

        // Re-reads by identifier after the write handle is closed, so the caller receives an
        // object decoded from a stored blob.
        return findById(signatureEntry.getIdentifier());
    }

    @Override
    public String getCreateTableSql() {
        return CREATE_TABLE_SQL;
    }

    @Override
    public String getTable() {
        return DigitalSignatureEntry.tableName;
    }

    /**
     * Decodes the row at the cursor's current position; getColumnIndexOrThrow throws if the blob
     * column is missing from the projection.
     */
    private NativeSignatureEntry readEntry(Cursor c) {
        byte[] data = c.getBlob(c.getColumnIndexOrThrow(DigitalSignatureEntry.signatureDataColumn));
        NativeSignatureEntry signatureEntry = new NativeSignatureEntry();
        signatureEntry.fromByteArray(data);
        return signatureEntry;
    }
}
