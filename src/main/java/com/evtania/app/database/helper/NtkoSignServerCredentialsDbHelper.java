/*
 * Stores sign-server credentials (login, token, user name, server URL, server id and name,
 * last-modified text) in one SQLite table and maps the rows to NtkoSignServerCredentials objects.
 * Each public operation opens a database through the shared SQLiteDbHelper, runs one query, insert
 * or delete, and closes it before returning, so no two calls share an open handle. save always
 * inserts a new row, so the same login and server URL can end up stored more than once.
 * findByLoginAndServerUrl reads all such rows, keeps one and deletes the rest through deleteById.
 */
package com.evtania.app.database.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.evtania.app.support.appcompat.NtkoSignServerCredentials;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NtkoSignServerCredentialsDbHelper extends AbstractDbHelper<NtkoSignServerCredentials, Long> {

    /**
     * SQLiteDbHelper runs both SQL strings when the database is created or upgraded, and the table
     * name inside them must match getTable().
     */
    static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS mosdk_ntko_sign_server_credentials";
    static final String CREATE_TABLE_SQL = "CREATE TABLE mosdk_ntko_sign_server_credentials (" +
            "_id INTEGER PRIMARY KEY," +
            "login TEXT," +
            "token TEXT," +
            "user_name TEXT," +
            "server_url TEXT," +
            "server_id TEXT," +
            "server_name TEXT," +
            "last_modified TEXT" +
            " )";

    private SQLiteDbHelper dbHelper;

    NtkoSignServerCredentialsDbHelper(SQLiteDbHelper sqLiteDbHelper) {
        dbHelper = sqLiteDbHelper;
    }

    /**
     * Reads the current cursor row by column name, so the query projection must include all eight
     * columns or getColumnIndexOrThrow throws. The constructor takes login before token, and
     * server URL after server id and name, which differs from the column order read here.
     */
    private NtkoSignServerCredentials cursorToCredentials(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        String token = cursor.getString(cursor.getColumnIndexOrThrow("token"));
        String login = cursor.getString(cursor.getColumnIndexOrThrow("login"));
        String userName = cursor.getString(cursor.getColumnIndexOrThrow("user_name"));
        String lastModified = cursor.getString(cursor.getColumnIndexOrThrow("last_modified"));
        String serverUrl = cursor.getString(cursor.getColumnIndexOrThrow("server_url"));
        String serverId = cursor.getString(cursor.getColumnIndexOrThrow("server_id"));
        String serverName = cursor.getString(cursor.getColumnIndexOrThrow("server_name"));
        return new NtkoSignServerCredentials(id, login, userName, token, serverId, serverName, serverUrl, lastModified);
    }

    @Override
    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    @Override
    public List<NtkoSignServerCredentials> getAll() {
        SQLiteDatabase sqLiteDatabase = getReadableDb();

        // Newest rows come first, since a larger _id sorts earlier in the list.
        Cursor cursor = sqLiteDatabase.query(
                getTable()
                , new String[]{"_id",
                        "token",
                        "login",
                        "user_name",
                        "last_modified",
                        "server_url",
                        "server_id",
                        "server_name"}
                , null
                , null
                , null
                , null
                , "_id DESC");
        List<NtkoSignServerCredentials> results = new ArrayList<>();
        // moveToFirst returns false on an empty table, which leaves an empty list rather than
        // null.
        if (cursor.moveToFirst()) {
            results.add(cursorToCredentials(cursor));
            while (cursor.moveToNext()) {
                results.add(cursorToCredentials(cursor));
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

    /**
     * Takes the server URL first and the login second, the reverse of findByLoginAndServerUrl; the
     * selection arguments are reordered to match the placeholders.
     */
    public void deleteByLoginAndServerUrl(String serverUrl, String login) {
        SQLiteDatabase sqLiteDatabase = getWritableDb();
        sqLiteDatabase.delete(getTable(), "login= ? AND server_url= ?", new String[]{login, serverUrl});
        sqLiteDatabase.close();
    }

    @Override
    public NtkoSignServerCredentials findById(Long id) {
        SQLiteDatabase sqLiteDatabase = getReadableDb();

        Cursor cursor = sqLiteDatabase.query(
                getTable()
                , new String[]{"_id", "token", "login", "user_name", "last_modified", "server_url", "server_id", "server_name",}
                , "_id = ?"
                , new String[]{String.valueOf(id)}
                , null
                , null
                , null);
        NtkoSignServerCredentials credentials = null;
        // Returns null when no row has the id.
        if (cursor.moveToFirst()) {
            credentials = cursorToCredentials(cursor);
        }
        cursor.close();
        sqLiteDatabase.close();

        return credentials;
    }

    public NtkoSignServerCredentials findByLoginAndServerUrl(String login, String serverUrl) {
        SQLiteDatabase sqLiteDatabase = getReadableDb();
        Cursor cursor = sqLiteDatabase.query(
                getTable()
                , new String[]{"_id", "token", "login", "user_name", "last_modified", "server_url", "server_id", "server_name"}
                , "login= ? AND server_url= ?"
                , new String[]{login, serverUrl}
                , null
                , null
                , null);
        List<NtkoSignServerCredentials> results = new ArrayList<>();
        if (cursor.moveToFirst()) {
            results.add(cursorToCredentials(cursor));
            while (cursor.moveToNext()) {
                results.add(cursorToCredentials(cursor));
            }
        }
        cursor.close();
        sqLiteDatabase.close();
        int size = results.size();
        if (size == 0) {
            return null;
        } else if (size == 1) {
            return results.get(0);
        } else {
            // On API 24 and later the matches are sorted by id descending, so the newest row is
            // kept. Below that the list stays in the order the query returned, which has no ORDER
            // BY, and its first row is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                results.sort(new Comparator<NtkoSignServerCredentials>() {
                    @Override
                    public int compare(NtkoSignServerCredentials o1, NtkoSignServerCredentials o2) {
                        return Integer.compare(o2.getId(), o1.getId());
                    }
                });
            }
            // keep the first entry and remove the duplicates
            NtkoSignServerCredentials latest = results.remove(0);
            for (NtkoSignServerCredentials credentials : results) {
                // Each delete opens and closes its own database handle, because the read handle
                // was already closed above. Example: ids 3, 7 and 9 match, sorting gives 9, 7, 3,
                // row 9 is returned and rows 7 and 3 are deleted.
                this.deleteById((long) credentials.getId());
            }
            return latest;
        }
    }

    @Override
    public NtkoSignServerCredentials save(NtkoSignServerCredentials entity) {

        SQLiteDatabase sqLiteDatabase = getWritableDb();
        // No _id is put, so SQLite assigns a fresh id and the entity's own id is ignored; this
        // method never updates existing rows.
        ContentValues values = new ContentValues();
        values.put("token", entity.getToken());
        values.put("login", entity.getLogin());
        values.put("user_name", entity.getUserName());
        values.put("last_modified", entity.getLastModified());
        values.put("server_url", entity.getServerUrl());
        values.put("server_id", entity.getServerId());
        values.put("server_name", entity.getServerName());

        long id = sqLiteDatabase.insert(getTable(), null, values);
        sqLiteDatabase.close();
        // Reads the row back by the id that insert returned, so the caller gets the stored values
        // with the assigned id.
        return findById(id);
    }

    @Override
    public String getCreateTableSql() {
        return CREATE_TABLE_SQL;
    }

    @Override
    public String getTable() {
        return "mosdk_ntko_sign_server_credentials";
    }
}
