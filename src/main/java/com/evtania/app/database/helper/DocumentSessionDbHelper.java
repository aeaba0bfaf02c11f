/*
 * Stores DocumentSession objects, one row per save, in the session table. Reads go through
 * readSession, which copies each of the twelve projected columns into a new DocumentSession, so
 * each query projects the same full column list. Sessions can be found by _ID, by file ID or as
 * the latest row, and deleted by _ID, by file ID or all at once. save wraps its insert in a
 * transaction and then re-reads the row by its new ID. Each call opens and closes its own database
 * handle through SQLiteDbHelper.
 */
package com.evtania.app.database.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtania.app.database.contract.DocumentSessionContract.SessionEntry;
import com.evtania.app.support.appcompat.DocumentSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于保存打开/创建文档时的参数。
 */
public class DocumentSessionDbHelper extends AbstractDbHelper<DocumentSession, Long> {
    /**
     * Supplies database handles; no handle is kept open between calls.
     */
    private SQLiteDbHelper sqliteHelper;

    /**
     * Every column other than _ID is TEXT, including the three dates, so date values are stored
     * exactly as the strings the session carries.
     */
    static final String CREATE_TABLE_SQL =
            "CREATE TABLE " + SessionEntry.tableName + " (" +
                    SessionEntry._ID + " INTEGER PRIMARY KEY," +
                    SessionEntry.fileNameColumn + textType + "," +
                    SessionEntry.fileIdColumn + textType + "," +
                    SessionEntry.fileTypeColumn + textType + "," +
                    SessionEntry.dataTypeColumn + textType + "," +
                    SessionEntry.filePathColumn + textType + "," +
                    SessionEntry.fileParamsColumn + textType + "," +
                    SessionEntry.serverPathColumn + textType + "," +
                    SessionEntry.uploadUrlColumn + textType + "," +
                    SessionEntry.createDateColumn + textType + "," +
                    SessionEntry.lastModifiedDateColumn + textType + "," +
                    SessionEntry.lastAccessDateColumn + textType +
                    ")";

    /**
     * IF EXISTS makes the drop succeed even when the table is missing.
     */
    static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + SessionEntry.tableName;

    /**
     * Package-private constructor, so instances are created within this package.
     */
    DocumentSessionDbHelper(SQLiteDbHelper dbHelper) {
        this.sqliteHelper = dbHelper;
    }

    /**
     * Reads the row at the cursor's current position; getColumnIndexOrThrow throws
     * IllegalArgumentException for a column left out of the projection, so each query must keep
     * all twelve columns.
     */
    private DocumentSession readSession(Cursor c) {
        DocumentSession session = new DocumentSession();
        // _ID comes back through getInt, so the session id is handled as an int even though this
        // helper's ID type is Long.
        session.setId(c.getInt(c.getColumnIndexOrThrow(SessionEntry._ID)));
        session.setFileName(c.getString(c.getColumnIndexOrThrow(SessionEntry.fileNameColumn)));
        session.setFileId(c.getString(c.getColumnIndexOrThrow(SessionEntry.fileIdColumn)));
        session.setFileType(c.getString(c.getColumnIndexOrThrow(SessionEntry.fileTypeColumn)));
        session.setDataType(c.getString(c.getColumnIndexOrThrow(SessionEntry.dataTypeColumn)));
        session.setFilePath(c.getString(c.getColumnIndexOrThrow(SessionEntry.filePathColumn)));
        session.setFileParams(c.getString(c.getColumnIndexOrThrow(SessionEntry.fileParamsColumn)));
        session.setServerPath(c.getString(c.getColumnIndexOrThrow(SessionEntry.serverPathColumn)));
        session.setUploadUrl(c.getString(c.getColumnIndexOrThrow(SessionEntry.uploadUrlColumn)));
        session.setCreateDate(c.getString(c.getColumnIndexOrThrow(SessionEntry.createDateColumn)));
        session.setLastModifiedDate(c.getString(c.getColumnIndexOrThrow(SessionEntry.lastModifiedDateColumn)));
        session.setLastAccessDate(c.getString(c.getColumnIndexOrThrow(SessionEntry.lastAccessDateColumn)));

        return session;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return this.sqliteHelper.getWritableDatabase();
    }

    @Override
    public List<DocumentSession> findAll() {
        final SQLiteDatabase db = this.getReadableDatabase();

        // Descending _ID returns the newest sessions first.
        final String sort = SessionEntry._ID + " DESC";

        // Must list every column readSession reads; the trailing comma is legal in a Java array
        // initializer.
        String queryColumns[] = {
                SessionEntry._ID,
                SessionEntry.fileNameColumn,
                SessionEntry.fileIdColumn,
                SessionEntry.fileTypeColumn,
                SessionEntry.dataTypeColumn,
                SessionEntry.filePathColumn,
                SessionEntry.fileParamsColumn,
                SessionEntry.serverPathColumn,
                SessionEntry.uploadUrlColumn,
                SessionEntry.createDateColumn,
                SessionEntry.lastModifiedDateColumn,
                SessionEntry.lastAccessDateColumn,
        };

        Cursor c = db.query(
                SessionEntry.tableName,
                queryColumns,
                null, null, null, null, sort
        );

        // An empty table yields an empty list, not null.
        List<DocumentSession> stickerEntries = new ArrayList<>();

        if (c.moveToFirst()) {
            DocumentSession documentSession = readSession(c);
            stickerEntries.add(documentSession);
            while (c.moveToNext()) {
                stickerEntries.add(readSession(c));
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
        // A null where clause deletes every row in the table.
        db.delete(SessionEntry.tableName, null, null);
        db.close();
    }

    @Override
    public void deleteById(Long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes at most one row, since _ID is the primary key.
        db.delete(SessionEntry.tableName, SessionEntry._ID + "= ?",
                new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Returns the number of rows removed: 0 when no session has that file ID, and more than 1 when
     * the same file was saved several times.
     */
    public int deleteByFileId(String fileId) {
        SQLiteDatabase db = this.getWritableDatabase();
        final int n = db.delete(SessionEntry.tableName, SessionEntry.fileIdColumn + "= ?", new String[]{fileId});
        db.close();
        return n;
    }

    @Override
    public DocumentSession findById(Long id) {
        final SQLiteDatabase db = this.getReadableDatabase();

        // The sort has no effect here, because matching the primary key yields at most one row.
        final String sort = SessionEntry._ID + " DESC";

        String queryColumns[] = {
                SessionEntry._ID,
                SessionEntry.fileNameColumn,
                SessionEntry.fileIdColumn,
                SessionEntry.fileTypeColumn,
                SessionEntry.dataTypeColumn,
                SessionEntry.filePathColumn,
                SessionEntry.fileParamsColumn,
                SessionEntry.serverPathColumn,
                SessionEntry.uploadUrlColumn,
                SessionEntry.createDateColumn,
                SessionEntry.lastModifiedDateColumn,
                SessionEntry.lastAccessDateColumn,
        };

        final String selection = SessionEntry._ID + " = ?";
        // String.valueOf on a null Long gives the text "null", which matches no integer _ID.
        final String[] selectionArgs = new String[] {String.valueOf(id)};

        Cursor c = db.query(
                SessionEntry.tableName,
                queryColumns,
                selection,
                selectionArgs,
                null, null, sort
        );

        // Stays null when no row has this id, for example when save passes -1 after a failed
        // insert.
        DocumentSession documentSession = null;

        if (c.moveToFirst()) {
            documentSession = readSession(c);
        }

        c.close();
        db.close();

        return documentSession;
    }

    /**
     * Returns every session saved under this file ID, newest first, or an empty list when there
     * are none.
     */
    public List<DocumentSession> findByFileId(String fileId) {
        final SQLiteDatabase db = this.getReadableDatabase();

        final String sort = SessionEntry._ID + " DESC";

        String queryColumns[] = {
                SessionEntry._ID,
                SessionEntry.fileNameColumn,
                SessionEntry.fileIdColumn,
                SessionEntry.fileTypeColumn,
                SessionEntry.dataTypeColumn,
                SessionEntry.filePathColumn,
                SessionEntry.fileParamsColumn,
                SessionEntry.serverPathColumn,
                SessionEntry.uploadUrlColumn,
                SessionEntry.createDateColumn,
                SessionEntry.lastModifiedDateColumn,
                SessionEntry.lastAccessDateColumn,
        };

        final String selection = SessionEntry.fileIdColumn + "= ?";
        final String[] selectionArgs = new String[] {fileId};

        Cursor c = db.query(
                SessionEntry.tableName,
                queryColumns,
                selection,
                selectionArgs,
                null, null, sort
        );

        List<DocumentSession> stickerEntries = new ArrayList<>();

        if (c.moveToFirst()) {
            DocumentSession documentSession = readSession(c);
            stickerEntries.add(documentSession);
            while (c.moveToNext()) {
                stickerEntries.add(readSession(c));
            }
        }
        c.close();
        db.close();
        return stickerEntries;
    }

    /**
     * 获取 ID 最大的一条记录。
     */
    public DocumentSession findLatest() {
        // The limit argument "1" together with the descending _ID sort makes SQLite return at most
        // one row; null is returned on an empty table.
        final SQLiteDatabase db = this.getReadableDatabase();

        final String sort = SessionEntry._ID + " DESC";

        String queryColumns[] = {
                SessionEntry._ID,
                SessionEntry.fileNameColumn,
                SessionEntry.fileIdColumn,
                SessionEntry.fileTypeColumn,
                SessionEntry.dataTypeColumn,
                SessionEntry.filePathColumn,
                SessionEntry.fileParamsColumn,
                SessionEntry.serverPathColumn,
                SessionEntry.uploadUrlColumn,
                SessionEntry.createDateColumn,
                SessionEntry.lastModifiedDateColumn,
                SessionEntry.lastAccessDateColumn,
        };

        Cursor c = db.query(
                SessionEntry.tableName,
                queryColumns,
                null,
                null, null, null, sort, "1"
        );

        DocumentSession documentSession = null;

        if (c.moveToFirst()) {
            documentSession = readSession(c);
        }

        c.close();
        db.close();

        return documentSession;
    }

    @Override
    public DocumentSession save(DocumentSession documentSession) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // Values are copied column by column; a null getter result is stored as SQL NULL.
        values.put(SessionEntry.fileNameColumn, documentSession.getFileName());
        values.put(SessionEntry.fileIdColumn, documentSession.getFileId());
        values.put(SessionEntry.fileTypeColumn, documentSession.getFileType());
        values.put(SessionEntry.dataTypeColumn, documentSession.getDataType());
        values.put(SessionEntry.filePathColumn, documentSession.getFilePath());
        // The file params column is filled from getFileParams.
        values.put(SessionEntry.fileParamsColumn, documentSession.getFileParams());
        values.put(SessionEntry.serverPathColumn, documentSession.getServerPath());
        values.put(SessionEntry.uploadUrlColumn, documentSession.getUploadUrl());
        values.put(SessionEntry.createDateColumn, documentSession.getCreateDate());
        values.put(SessionEntry.lastModifiedDateColumn, documentSession.getLastModifiedDate());
        values.put(SessionEntry.lastAccessDateColumn, documentSession.getLastAccessDate());

        // endTransaction commits only if setTransactionSuccessful was reached, so an exception
        // thrown from insert rolls the transaction back.
        db.beginTransaction();
        final long newRowId;
        try {
            // insert reports failure by returning -1 instead of throwing, so a failed insert still
            // commits an empty transaction and newRowId becomes -1.
            newRowId = db.insert(SessionEntry.tableName, null, values);

            db.setTransactionSuccessful();
        } finally {
            // Runs even if insert throws, ending the transaction and closing the handle; the
            // exception then propagates and no re-read happens.
            db.endTransaction();
            db.close();
        }

        // Re-reads by the new ID so the caller gets the stored session with its assigned _ID; when
        // newRowId is -1 this normally returns null.
        return findById(newRowId);
    }

    @Override
    public String getCreateTableSql() {
        return CREATE_TABLE_SQL;
    }

    @Override
    public String getTable() {
        return SessionEntry.tableName;
    }
}
