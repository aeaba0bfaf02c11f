/*
 * Names the table and columns that DigitalSignatureDbHelper uses to store a signature blob beside
 * a text identifier, with the row key _ID coming from BaseColumns.
 */
package com.evtania.app.database.contract;

import android.provider.BaseColumns;

public class DigitalSignatureContract {
    public static class DigitalSignatureEntry implements BaseColumns {
        public static final String tableName = "mosdk_digital_signature";
        public static final String identifierColumn = "identifier";
        public static final String signatureDataColumn = "signature_data";
    }
}
