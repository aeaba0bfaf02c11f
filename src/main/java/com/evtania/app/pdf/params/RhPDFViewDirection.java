package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * 预览控件的页面滚动方式，默认 Vertical
 *  HORIZONTAL 水平方向
 *  VERTICAL 垂直方向
 *
 */
@Keep
public enum RhPDFViewDirection {
    /*左右水平滚动*/
    HORIZONTAL(0),
    /*上下垂直滚动*/
    VERTICAL(1);

    RhPDFViewDirection(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    /**
     * 将字符串转为 RhPDFViewDirection
     *
     * @param name
     * @return 默认返回 Vertical
     */
    public static RhPDFViewDirection fromName(final String name) {
        // Case-sensitive: only exactly "HORIZONTAL" matches; null, "horizontal" or anything else
        // gives VERTICAL.
        if ("HORIZONTAL".equals(name)) {
            return HORIZONTAL;
        }
        return VERTICAL;
    }

    /**
     * 从页面布局转成浏览方向,
     * 多页浏览转成水平方向浏览
     * 其它转成垂直方向浏览。
     *
     * @param layout
     */
    public static RhPDFViewDirection valueOf(final PDFPageLayout layout) {
        // Comparison is written from the constant side, so a null layout gives VERTICAL instead of
        // throwing.
        if (PDFPageLayout.MULTI_PAGES.equals(layout)) {
            return HORIZONTAL;
        }
        return VERTICAL;
    }
}
