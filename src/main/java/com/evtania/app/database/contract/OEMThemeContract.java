/*
 * Names a two-column table pairing an oem_vendor value with an oem_theme value; unlike the other
 * tables named here, it uses the rhmo_ prefix.
 */
package com.evtania.app.database.contract;

import android.provider.BaseColumns;

/**
 * OEM 主题表 Contract
 */
public class OEMThemeContract {
    private OEMThemeContract() {}

    public static class OEMThemeEntry implements BaseColumns {
        public static final String tableName = "rhmo_oem_theme";

        public static final String oemVendorColumn = "oem_vendor";
        public static final String oemThemeColumn = "oem_theme";
    }
}
