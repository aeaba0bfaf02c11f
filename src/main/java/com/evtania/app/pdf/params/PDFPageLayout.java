package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * 页排版方式。可以为单页、多页排列。
 */
@Keep
public enum PDFPageLayout {
    /**
     * 单页
     */
    SINGLE_PAGE,

    /**
     * 多页
     */
    MULTI_PAGES
}
