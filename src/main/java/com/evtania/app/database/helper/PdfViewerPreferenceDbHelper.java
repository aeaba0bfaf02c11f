/*
 * Persists PDF viewer settings in one SQLite table and turns the rows back into
 * PdfViewerPreference objects: scroll direction, fit type, scaling, immersive-mode behaviour,
 * signature checks, GPS permission and debug output. Flags are written as Boolean values and read
 * back as true only when the stored integer equals 1. save cuts the table down to the entity's own
 * row when several rows exist, then either updates that row or inserts a new one, and reads the
 * result back through findById. Like the other helpers, each call opens its own database through
 * the shared SQLiteDbHelper and closes it.
 */
package com.evtania.app.database.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtania.app.support.appcompat.PdfViewerPreference;

import java.util.ArrayList;
import java.util.List;

public class PdfViewerPreferenceDbHelper extends AbstractDbHelper<PdfViewerPreference, Long> {

    /**
     * SQLiteDbHelper executes these statements on create and on upgrade, and the columns here must
     * match the projections below and cursorToPreference.
     */
    static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS mosdk_pdf_viewer_preference";
    static final String CREATE_TABLE_SQL = "CREATE TABLE mosdk_pdf_viewer_preference (" +
            "_id INTEGER PRIMARY KEY," +
            "page_scroll_dir TEXT," +
            "page_fit_type TEXT," +
            "page_scale_auto_val INT," +
            "page_immersive_onclick INT," +
            "page_immersive_action_type INT," +
            "highlight_signature INT," +
            "signature_do_verify INT," +
            "signature_grayscale_when_false INT," +
            "gps_request_allowed INT," +
            "developer_debug_mode INT" +
            " )";

    private SQLiteDbHelper dbHelper;

    PdfViewerPreferenceDbHelper(SQLiteDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Throws IllegalArgumentException when the column is not in the cursor's projection, instead
     * of returning -1.
     */
    private int getColumnIndex(Cursor cursor, String columnName) {
        return cursor.getColumnIndexOrThrow(columnName);
    }

    /**
     * Expects a cursor positioned on a row that holds all eleven columns. The scale value and the
     * immersive action type stay integers. The six flag columns become booleans by comparison with
     * 1: a stored 1 gives true, and 0 or any other value gives false.
     */
    private PdfViewerPreference cursorToPreference(Cursor cursor) {
        int id = cursor.getInt(getColumnIndex(cursor, "_id"));
        String pageScrollDir = cursor.getString(getColumnIndex(cursor, "page_scroll_dir"));
        String pageFitType = cursor.getString(getColumnIndex(cursor, "page_fit_type"));
        int pageScaleAutoVal = cursor.getInt(getColumnIndex(cursor, "page_scale_auto_val"));
        boolean pageImmersiveOnclick = cursor.getInt(getColumnIndex(cursor, "page_immersive_onclick")) == 1;

        int pageImmersiveActionType = cursor.getInt(getColumnIndex(cursor, "page_immersive_action_type"));

        boolean highlightSignature = cursor.getInt(getColumnIndex(cursor, "highlight_signature")) == 1;
        boolean signatureDoVerify = cursor.getInt(getColumnIndex(cursor, "signature_do_verify")) == 1;
        boolean signatureGrayscaleWhenFalse = cursor.getInt(getColumnIndex(cursor, "signature_grayscale_when_false")) == 1;
        boolean gpsRequestAllowed = cursor.getInt(getColumnIndex(cursor, "gps_request_allowed")) == 1;
        boolean developerDebugMode = cursor.getInt(getColumnIndex(cursor, "developer_debug_mode")) == 1;
        return new PdfViewerPreference(id,
                pageScrollDir,
                pageFitType,
                pageScaleAutoVal,
                pageImmersiveOnclick,
                pageImmersiveActionType,
                highlightSignature,
                signatureDoVerify,
                signatureGrayscaleWhenFalse,
                gpsRequestAllowed,
                developerDebugMode);
    }

    @Override
    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    @Override
    public List<PdfViewerPreference> getAll() {
        SQLiteDatabase sqLiteDatabase = getReadableDb();

        // The table can hold more than one row, because save only trims it when it already has
        // more than one.
        Cursor cursor = sqLiteDatabase.query(
                getTable()
                , new String[]{
                        "_id",
                        "page_scroll_dir",
                        "page_fit_type",
                        "page_scale_auto_val",
                        "page_immersive_onclick",
                        "page_immersive_action_type",
                        "highlight_signature",
                        "signature_do_verify",
                        "signature_grayscale_when_false",
                        "gps_request_allowed",
                        "developer_debug_mode"
                }
                , null
                , null
                , null
                , null
                , "_id DESC");
        List<PdfViewerPreference> results = new ArrayList<>();
        if (cursor.moveToFirst()) {
            results.add(cursorToPreference(cursor));
            while (cursor.moveToNext()) {
                results.add(cursorToPreference(cursor));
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
    public PdfViewerPreference findById(Long id) {
        SQLiteDatabase sqLiteDatabase = getReadableDb();

        // The ORDER BY has no effect because _id is unique, and null is returned when no row
        // matches.
        Cursor cursor = sqLiteDatabase.query(
                getTable()
                , new String[]{"_id",
                        "page_scroll_dir",
                        "page_fit_type",
                        "page_scale_auto_val",
                        "page_immersive_onclick",
                        "page_immersive_action_type",
                        "highlight_signature",
                        "signature_do_verify",
                        "signature_grayscale_when_false",
                        "gps_request_allowed",
                        "developer_debug_mode"}
                , "_id = ?"
                , new String[]{String.valueOf(id)}
                , null
                , null
                , "_id DESC");
        PdfViewerPreference preference = null;
        if (cursor.moveToFirst()) {
            preference = cursorToPreference(cursor);
        }
        cursor.close();
        sqLiteDatabase.close();

        return preference;
    }

    /**
     * When more than one row exists, every row other than the entity's own is removed first.
     */
    @Override
    public PdfViewerPreference save(PdfViewerPreference entity) {
        // Example: rows 3, 4 and 5 exist and the entity has id 5, so rows 3 and 4 are deleted
        // before the update. With a null id the argument is 0, so every row whose id is not 0 is
        // removed and a new one is then inserted. With exactly one row nothing is deleted, so
        // saving an entity with a null id adds a second row.
        long count = count();
        if (count > 1) {
            // The cleanup uses its own handle and closes it before the main write opens another.
            SQLiteDatabase cleanupDb = getWritableDb();
            cleanupDb.delete(getTable(), "_id != ?",
                    new String[]{String.valueOf(entity.getId() == null ? 0 : entity.getId())});
            cleanupDb.close();
        }
        SQLiteDatabase sqLiteDatabase = getWritableDb();
        ContentValues values = new ContentValues();
        values.put("page_scroll_dir", entity.getPageScrollDirection());
        values.put("page_fit_type", entity.getPageFitType());
        values.put("page_scale_auto_val", entity.getPageScaleType());
        values.put("page_immersive_onclick", entity.isImmersiveViewOnclick());
        values.put("page_immersive_action_type", entity.getImmersiveActionType());
        values.put("highlight_signature", entity.isHighlightSignature());
        values.put("signature_do_verify", entity.isVerifyDigitalSignatureCert());
        values.put("signature_grayscale_when_false", entity.isGrayscaleSignatureWhenValidationFailed());
        values.put("gps_request_allowed", entity.isGpsRequestAllowed());
        values.put("developer_debug_mode", entity.isDeveloperDebugOutput());
        long id;
        // A null or non-positive id selects the insert path.
        long existsId = entity.getId() == null ? 0 : entity.getId();
        if (existsId > 0) {
            // 更新，覆盖原有内容
            sqLiteDatabase.updateWithOnConflict(getTable(),
                    values,
                    "_id = ?",
                    new String[]{String.valueOf(existsId)},
                    SQLiteDatabase.CONFLICT_REPLACE);
            // If no row has this id, the update changes nothing and the findById below returns
            // null.
            id = existsId;
        } else {
            // 保存一条新的
            id = sqLiteDatabase.insert(getTable(), null, values);
        }
        sqLiteDatabase.close();
        // Reads the stored row back so the caller gets the id that SQLite assigned on insert.
        return findById(id);
    }

    @Override
    public String getCreateTableSql() {
        return CREATE_TABLE_SQL;
    }

    @Override
    public String getTable() {
        return "mosdk_pdf_viewer_preference";
    }
}
