/*
 * Generic contract for per-table SQLite helpers over an entity type and its ID type: find, save,
 * delete, count, table creation and upgrade statements. It also carries shared SQL type fragments
 * and the database file name and version.
 */
package com.evtania.app.database.helper;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public interface DbHelper<Entity, ID> {
    final String separator = ",";
    /**
     * The leading space lets a fragment follow a column name directly: "identifier" + textType
     * gives "identifier TEXT".
     */
    final String textType = " TEXT";
    final String intType = " INT";
    final String blobType = " BLOB";

    final public static int databaseVersion = 10;
    final public static String databaseName = "MOSDKDocumentData_10_0.db";

    SQLiteDatabase getWritableDatabase();
    SQLiteDatabase getReadableDatabase();

    String getTable();
    String getCreateTableSql();

    public void createTable();

    List<Entity> findAll();

    void deleteAll();

    void deleteById(ID id);

    Entity findById(ID id);

    Entity save(Entity entity);

    public String[] getUpgradeStatements(final SQLiteDatabase db, final int newVersion);

    long count();
}
