/*
 * Names the table and its single column, in which DocumentDataProviderDbHelper stores provider
 * class strings keyed by the BaseColumns _ID.
 */
package com.evtania.app.database.contract;

import android.provider.BaseColumns;

public class DocumentDataProviderContract {
    public static class DocumentDataProviderEntry implements BaseColumns {
        public static final String tableName = "mosdk_document_data_provider";
        public static final String providerImplColumn = "provider_impl";
    }
}
