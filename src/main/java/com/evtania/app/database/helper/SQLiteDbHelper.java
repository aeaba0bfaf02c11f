/*
 * Opens the app's SQLite database file at version 10 and owns the list of tables, each pairing a
 * table helper with its DROP and CREATE statements. Table helpers receive this object and get
 * their database handles from it. Each getter builds a new helper on every call and calls its
 * createTable before returning it. onCreate creates every registered table in list order. Any
 * version change, upgrade or downgrade, goes through onUpgrade, which at version 10 or above drops
 * and recreates every table.
 */
package com.evtania.app.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.ContextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SQLiteDbHelper extends SQLiteOpenHelper {

    /**
     * Pairs a table helper with the SQL that drops and creates its table, and onUpgrade also asks
     * the helper for upgrade statements for each version.
     */
    private class DbTable {
        private DbHelper<?, ?> dbHelper;
        private String dropStatement;
        private String createStatement;

        DbTable(DbHelper<?, ?> helper, String drop, String create) {
            dbHelper = helper;
            dropStatement = drop;
            createStatement = create;
        }

        String getCreateStatement() {
            return createStatement;
        }

        DbHelper<?, ?> getDbHelper() {
            return dbHelper;
        }

        String getDropStatement() {
            return dropStatement;
        }
    }

    /**
     * Tables are created, dropped and recreated in the order they are registered here.
     */
    private final List<DbTable> tables = new ArrayList<>();

    public SQLiteDbHelper(Context context) {
        // The file name here must match the one in getDatabaseFile, and the version 10 passed here
        // sends onUpgrade into its drop-and-recreate branch.
        this(context, "MOSDKDocumentData_10_0.db", null, 10);
    }

    private SQLiteDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                           int version) {
        super(context, name, factory, version);
        // Each getter call below builds a helper and runs its createTable while the constructor is
        // still filling the list.
        tables.add(new DbTable(getOemThemeDbHelper(), OEMThemeDbHelper.DROP_TABLE_SQL, OEMThemeDbHelper.CREATE_TABLE_SQL));
        tables.add(new DbTable(getDocumentSessionDbHelper(), "DROP TABLE IF EXISTS mosdk_document_sessions",
                "CREATE TABLE mosdk_document_sessions (_id INTEGER PRIMARY KEY,file_name TEXT,file_id TEXT,file_type TEXT,data_type TEXT,file_path TEXT,file_params TEXT,server_path TEXT,upload_url TEXT,create_date TEXT,last_modified_date TEXT,last_access_date TEXT)"));
        tables.add(new DbTable(getDocumentDataProviderDbHelper(), "DROP TABLE IF EXISTS mosdk_document_data_provider",
                "CREATE TABLE mosdk_document_data_provider (_id INTEGER PRIMARY KEY,provider_impl TEXT )"));
        tables.add(new DbTable(getNtkoSignServerCredentialsDbHelper(), NtkoSignServerCredentialsDbHelper.DROP_TABLE_SQL, NtkoSignServerCredentialsDbHelper.CREATE_TABLE_SQL));
        tables.add(new DbTable(getPdfViewerPreferenceDbHelper(), PdfViewerPreferenceDbHelper.DROP_TABLE_SQL, PdfViewerPreferenceDbHelper.CREATE_TABLE_SQL));
        tables.add(new DbTable(getV8StampDbHelper(), "DROP TABLE IF EXISTS mosdk_v8_stamp",
                "CREATE TABLE mosdk_v8_stamp (_id INTEGER PRIMARY KEY,page_index INT,identifier TEXT,stamp_data BLOB )"));
        tables.add(new DbTable(getDigitalSignatureDbHelper(), "DROP TABLE IF EXISTS mosdk_digital_signature",
                "CREATE TABLE mosdk_digital_signature (_id INTEGER PRIMARY KEY,identifier TEXT,signature_data BLOB )"));
    }

    private void clearHelperTable(DbHelper<?, ?> dbHelper) {
        if (null != dbHelper) {
            dbHelper.createTable();
            dbHelper.deleteAll();
        }
    }

    /**
     * Only the document session and data provider tables are emptied; credentials, preferences,
     * themes, stamps and signatures are kept.
     */
    public void clear() {
        clearHelperTable(getDocumentSessionDbHelper());
        clearHelperTable(getDocumentDataProviderDbHelper());
    }

    public File getDatabaseFile() {
        Context context = ContextUtils.getApplicationContext();
        // Uses the application context from ContextUtils rather than the constructor's context,
        // and returns null when none is available.
        return null != context ? context.getDatabasePath("MOSDKDocumentData_10_0.db") : null;
    }

    public DigitalSignatureDbHelper getDigitalSignatureDbHelper() {
        DigitalSignatureDbHelper dbHelper = new DigitalSignatureDbHelper(this);
        dbHelper.createTable();
        return dbHelper;
    }

    public DocumentSessionDbHelper getDocumentSessionDbHelper() {
        DocumentSessionDbHelper dbHelper = new DocumentSessionDbHelper(this);
        dbHelper.createTable();
        return dbHelper;
    }

    public DocumentDataProviderDbHelper getDocumentDataProviderDbHelper() {
        DocumentDataProviderDbHelper dbHelper = new DocumentDataProviderDbHelper(this);
        dbHelper.createTable();
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (DbTable table : tables) {
            db.execSQL(table.getCreateStatement());
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade is handled like an upgrade, so with newVersion 10 it also drops and
        // recreates all tables.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Example: a file at version 9 opened with version 10 takes this branch, so every table is
        // dropped and created empty and rows stored before the upgrade are not kept.
        if (newVersion >= 10) { // recreate every table
            for (DbTable table : tables) {
                String dropSql = table.getDropStatement();
                RhLogger.d("删除数据库中的表 - " + dropSql);
                db.execSQL(dropSql);

                String createSql = table.getCreateStatement();
                RhLogger.d("升级数据库中的表 - " + createSql);
                db.execSQL(createSql);
            }
        } else { // run each table's own upgrade statements
            // For versions below 10 each helper returns its own statements for the target version,
            // and null or an empty array means that table needs no change.
            for (DbTable table : tables) {
                String[] upgradeStatements = table.getDbHelper().getUpgradeStatements(db, newVersion);
                if (null != upgradeStatements && upgradeStatements.length != 0) {
                    for (String upgradeStatement : upgradeStatements) {
                        db.execSQL(upgradeStatement);
                    }
                }
            }
        }
    }

    public NtkoSignServerCredentialsDbHelper getNtkoSignServerCredentialsDbHelper() {
        NtkoSignServerCredentialsDbHelper dbHelper = new NtkoSignServerCredentialsDbHelper(this);
        dbHelper.createTable();
        return dbHelper;
    }

    public OEMThemeDbHelper getOemThemeDbHelper() {
        OEMThemeDbHelper dbHelper = new OEMThemeDbHelper(this);
        dbHelper.createTable();
        return dbHelper;
    }

    public PdfViewerPreferenceDbHelper getPdfViewerPreferenceDbHelper() {
        PdfViewerPreferenceDbHelper dbHelper = new PdfViewerPreferenceDbHelper(this);
        dbHelper.createTable();
        return dbHelper;
    }

    public V8StampDbHelper getV8StampDbHelper() {
        V8StampDbHelper dbHelper = new V8StampDbHelper(this);
        dbHelper.createTable();
        return dbHelper;
    }
}
