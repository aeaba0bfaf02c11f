/*
 * Names the V8 stamp table, whose rows pair a page index and an identifier with stamp data, keyed
 * by the BaseColumns _ID.
 */
package com.evtania.app.database.contract;

import android.provider.BaseColumns;

public class V8StampContract {
    public static class V8StampEntry implements BaseColumns {
        public static final String tableName = "mosdk_v8_stamp";

        public static final String pageIndexColumn = "page_index";
        public static final String identifierColumn = "identifier";
        public static final String stampDataColumn = "stamp_data";
    }
}
