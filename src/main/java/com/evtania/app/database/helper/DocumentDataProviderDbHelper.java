/*
 * Persists DocumentDataProviderImpl records as provider class strings in the document data
 * provider table, and readEntry rebuilds each from its _ID and class name. findByProviderClass
 * also removes duplicates: it loads every row for a class name, keeps one and deletes the rest
 * through deleteById, so repeated saves of one class shrink to a single row at the next lookup.
 * save inserts and then reads back by the new row ID. Each database call opens a handle from
 * SQLiteDbHelper and closes it before returning.
 */
package com.evtania.app.database.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.evtania.app.database.contract.DocumentDataProviderContract.DocumentDataProviderEntry;
import com.evtania.app.support.appcompat.DocumentDataProviderImpl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 用于保存 Encrypted Document Provider 提供者。
 */
public class DocumentDataProviderDbHelper extends AbstractDbHelper<DocumentDataProviderImpl, Long> {
    /**
     * Source of database handles; no handle outlives a single method call.
     */
    private SQLiteDbHelper sqliteHelper;

    /**
     * Only the class name is stored, with no UNIQUE constraint, so the same class can appear in
     * several rows until findByProviderClass prunes them.
     */
    static final String CREATE_TABLE_SQL =
            "CREATE TABLE " + DocumentDataProviderEntry.tableName + " (" +
                    DocumentDataProviderEntry._ID + " INTEGER PRIMARY KEY," +
                    DocumentDataProviderEntry.providerImplColumn + textType +
                    " )";

    /**
     * IF EXISTS makes the drop succeed even when the table is absent.
     */
    static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + DocumentDataProviderEntry.tableName;

    DocumentDataProviderDbHelper(SQLiteDbHelper dbHelper) {
        this.sqliteHelper = dbHelper;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return this.sqliteHelper.getWritableDatabase();
    }

    @Override
    public List<DocumentDataProviderImpl> findAll() {
        final SQLiteDatabase db = this.getReadableDatabase();

        // Descending _ID puts the most recently saved provider first.
        final String sort = DocumentDataProviderEntry._ID + " DESC";

        String queryColumns[] = {
                DocumentDataProviderEntry._ID,
                DocumentDataProviderEntry.providerImplColumn
        };

        Cursor c = db.query(
                DocumentDataProviderEntry.tableName,
                queryColumns,
                null, null, null, null, sort
        );

        List<DocumentDataProviderImpl> stickerEntries = new ArrayList<>();

        if (c.moveToFirst()) {
            DocumentDataProviderImpl documentSession = readEntry(c);
            stickerEntries.add(documentSession);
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
        db.delete(DocumentDataProviderEntry.tableName, null, null);
        db.close();
    }

    @Override
    public void deleteById(Long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The Long id is passed as text for the bind argument and compared against the integer
        // _ID.
        db.delete(DocumentDataProviderEntry.tableName, DocumentDataProviderEntry._ID + "= ?",
                new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Removes every row whose stored class string equals providerClass exactly, since the default
     * SQLite text comparison is case-sensitive.
     */
    public void deleteByProviderClass(String providerClass) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(DocumentDataProviderEntry.tableName, DocumentDataProviderEntry.providerImplColumn + "= ?",
                new String[]{providerClass});
        db.close();
    }

    @Override
    public DocumentDataProviderImpl findById(Long id) {
        final SQLiteDatabase db = this.getReadableDatabase();

        String selection = DocumentDataProviderEntry._ID + " = ?";
        String selectionArgs[] = {String.valueOf(id)};
        String rs[] = {
                DocumentDataProviderEntry._ID,
                DocumentDataProviderEntry.providerImplColumn
        };

        Cursor c = db.query(
                DocumentDataProviderEntry.tableName,
                rs,
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        DocumentDataProviderImpl dataProvider = null;

        if (c.moveToFirst()) {
            dataProvider = readEntry(c);
        }
        c.close();
        db.close();
        return dataProvider;
    }

    public DocumentDataProviderImpl findByProviderClass(String providerClass) {
        final SQLiteDatabase db = this.getReadableDatabase();

        String rs[] = {
                DocumentDataProviderEntry._ID,
                DocumentDataProviderEntry.providerImplColumn
        };

        String whereClause = DocumentDataProviderEntry.providerImplColumn + "= ?";

        Cursor c = db.query(
                DocumentDataProviderEntry.tableName,
                rs,
                whereClause,
                new String[] {providerClass},
                null,
                null,
                null
        );

        // All matches are collected so that the extras can be pruned below.
        List<DocumentDataProviderImpl> dataProviders = new ArrayList<>();

        if (c.moveToFirst()) {
            dataProviders.add(readEntry(c));
            while (c.moveToNext()) {
                dataProviders.add(readEntry(c));
            }
        }

        // The cursor and handle are closed first; each deleteById call below opens and closes its
        // own handle.
        c.close();
        db.close();

        // Example: no rows gives null, and one row is returned unchanged; rows with _IDs 7, 4 and
        // 9 sort to 4, 7, 9 on API 24 and later, row 4 is returned, and rows 7 and 9 are deleted.
        final int providerSize = dataProviders.size();
        if ( providerSize == 0) {
            return null;
        } else if (providerSize ==1 ){
            return dataProviders.get(0);
        }

        // 如果有不止一个记录，则只保留第一条（API 24 起按 ID 升序排列后的 ID 最小者），其余的删除。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // List.sort needs API 24; on older releases the list keeps query order, and this query
            // has no ORDER BY.
            dataProviders.sort(new Comparator<DocumentDataProviderImpl>() {
                @Override
                public int compare(DocumentDataProviderImpl o1, DocumentDataProviderImpl o2) {
                    return Integer.compare(o1.getId(), o2.getId());
                }
            });
        }
        // remove(0) takes the kept provider out of the list, so the loop deletes only the others.
        DocumentDataProviderImpl impl = dataProviders.remove(0);
        for (DocumentDataProviderImpl p : dataProviders) {
            // getId returns an int, so it is cast to long to match the Long parameter of
            // deleteById.
            deleteById((long) p.getId());
        }

        return impl;
    }

    @Override
    public DocumentDataProviderImpl save(DocumentDataProviderImpl EncryptedDocumentProviderImpl) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // Only the class string is written; any id on the passed object is ignored and SQLite
        // assigns a new _ID.
        values.put(DocumentDataProviderEntry.providerImplColumn,
                EncryptedDocumentProviderImpl.getProviderClass());

        // insert returns the new row ID, or -1 if the insert failed, in which case the findById
        // below normally finds no row and returns null.
        long newRowId = db.insert(DocumentDataProviderEntry.tableName, null, values);

        db.close();

        return findById(newRowId);
    }

    @Override
    public String getCreateTableSql() {
        return CREATE_TABLE_SQL;
    }

    @Override
    public String getTable() {
        return DocumentDataProviderEntry.tableName;
    }

    private DocumentDataProviderImpl readEntry(Cursor c) {
        // The impl is built from the row's _ID, read with getInt, and its class name, so both
        // columns must be in the projection.
        final int id = c.getInt(c.getColumnIndexOrThrow(DocumentDataProviderEntry._ID));
        final String providerClass = c.getString(c.getColumnIndexOrThrow(DocumentDataProviderEntry.providerImplColumn));

        final DocumentDataProviderImpl dataProviderImpl = new DocumentDataProviderImpl(id, providerClass);

        return dataProviderImpl;
    }
}
