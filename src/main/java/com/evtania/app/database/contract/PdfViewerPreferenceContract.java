/*
 * Names the table and columns for PDF viewer preferences: page scrolling direction, fit type and
 * auto scale, immersive behaviour on click, signature highlighting, verification and grayscale
 * display, GPS request permission, and a developer debug flag. Only name strings are defined, with
 * no SQL types or statements.
 */
package com.evtania.app.database.contract;

import android.provider.BaseColumns;

/**
 * PDF 阅读器首选项表 Contract
 */
public class PdfViewerPreferenceContract {
    /**
     * Prevents instantiation; only PreferenceEntry is used.
     */
    private PdfViewerPreferenceContract() {}

    public static class PreferenceEntry implements BaseColumns {
        public static final String tableName = "mosdk_pdf_viewer_preference";

        public static final String pageScrollDirColumn = "page_scroll_dir";
        public static final String pageFitTypeColumn = "page_fit_type";
        public static final String pageScaleAutoValColumn = "page_scale_auto_val";
        public static final String pageImmersiveOnclickColumn = "page_immersive_onclick";
        public static final String pageImmersiveActionTypeColumn = "page_immersive_action_type";
        public static final String highlightSignatureColumn = "highlight_signature";
        public static final String signatureDoVerifyColumn = "signature_do_verify";
        public static final String signatureGrayscaleWhenFalseColumn = "signature_grayscale_when_false";
        public static final String gpsRequestAllowedColumn = "gps_request_allowed";

        /**
         * Stored as its own column alongside the viewer settings above.
         */
        public static final String developerDebugModeColumn = "developer_debug_mode";
    }
}
