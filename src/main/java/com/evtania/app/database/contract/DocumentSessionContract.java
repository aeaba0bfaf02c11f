/*
 * Names the session table and its eleven columns used by DocumentSessionDbHelper. That helper's
 * CREATE statement, projections, selections and readSession all read these constants, so changing
 * a value here changes the column name in all of them at once.
 */
package com.evtania.app.database.contract;

import android.provider.BaseColumns;

public class DocumentSessionContract {
    /**
     * Private so the holder cannot be instantiated; only the nested entry is used.
     */
    private DocumentSessionContract() {}

    public static class SessionEntry implements BaseColumns {
        public static final String tableName = "mosdk_document_sessions";

        public static final String fileNameColumn = "file_name";
        public static final String fileIdColumn = "file_id";
        public static final String fileTypeColumn = "file_type";
        public static final String dataTypeColumn = "data_type";
        public static final String filePathColumn = "file_path";
        public static final String fileParamsColumn = "file_params";
        public static final String serverPathColumn = "server_path";
        public static final String uploadUrlColumn = "upload_url";
        /**
         * The helper creates the three date columns as TEXT, so comparing or ordering them depends
         * on the string format the caller stores.
         */
        public static final String createDateColumn = "create_date";
        public static final String lastModifiedDateColumn = "last_modified_date";
        public static final String lastAccessDateColumn = "last_access_date";
    }
}
