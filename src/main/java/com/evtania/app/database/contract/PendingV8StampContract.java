/*
 * Names a table of pending V8 stamp rows, each holding a doc_name_md5_str lookup value, an encoded
 * data value and an action status.
 */
package com.evtania.app.database.contract;

import android.provider.BaseColumns;

public class PendingV8StampContract {
    public static class PendingV8StampEntry implements BaseColumns {
        public static final String tableName = "mosdk_pending_v8_stamp";

        public static final String docNameMd5StrColumn = "doc_name_md5_str";

        public static final String dataEncodedColumn = "data_encoded";
        public static final String actionStatusColumn = "action_status";
    }
}
