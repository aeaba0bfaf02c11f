/*
 * Multi-page arrangement directions, parsed from a name and converted to RhPDFViewDirection.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * <strong>数据类型：</strong> String<br/><br/>
 * 多页排列的页面方向。可以为横向排列、纵向排列。
 */
@Keep
public enum PDFPageOrientation {

    /**
     * 横向排列
     */
    HORIZONTAL,

    /**
     * 纵向排列
     */
    VERTICAL,

    ;

    /**
     * Only the exact string "VERTICAL" gives VERTICAL. Null, lowercase or unknown names give
     * HORIZONTAL.
     */
    public static PDFPageOrientation fromName(String defaultView) {
        if ("VERTICAL".equals(defaultView)) {
            return VERTICAL;
        } else {
            return HORIZONTAL;
        }
    }

    /**
     * Maps each constant to the RhPDFViewDirection constant of the same name.
     */
    public RhPDFViewDirection toViewDir() {
        if (this.equals(HORIZONTAL)) {
            return RhPDFViewDirection.HORIZONTAL;
        } else {
            return RhPDFViewDirection.VERTICAL;
        }
    }
}
