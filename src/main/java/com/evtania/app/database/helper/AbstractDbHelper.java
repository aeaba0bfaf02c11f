package com.evtania.app.database.helper;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The common part of the SDK's table helpers: each helper names its table and its CREATE statement
 * and overrides one of each pair of aliases (getAll/findAll, getById/findById, get*Db/get*Database).
 */
public abstract class AbstractDbHelper<Entity, ID> implements DbHelper<Entity, ID> {

    /**
     * Opens the database for writing before a run of calls.
     */
    public void open() {
        getWritableDb();
    }

    public SQLiteDatabase getWritableDb() {
        return getWritableDatabase();
    }

    public SQLiteDatabase getReadableDb() {
        return getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return getWritableDb();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return getReadableDb();
    }

    public List<Entity> getAll() {
        return findAll();
    }

    @Override
    public List<Entity> findAll() {
        return getAll();
    }

    public Entity getById(ID id) {
        return findById(id);
    }

    @Override
    public Entity findById(ID id) {
        return getById(id);
    }

    public void delete(ID id) {
        deleteById(id);
    }

    @Override
    public void deleteById(ID id) {
        SQLiteDatabase db = getWritableDb();
        db.delete(getTable(), "_id = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public void createTable() {
        getWritableDb().execSQL(getCreateTableSql().replaceFirst("(?i)^CREATE TABLE ", "CREATE TABLE IF NOT EXISTS "));
    }

    @Override
    public String[] getUpgradeStatements(SQLiteDatabase db, int newVersion) {
        return null;
    }

    @Override
    public long count() {
        return DatabaseUtils.queryNumEntries(getReadableDb(), getTable());
    }
}
