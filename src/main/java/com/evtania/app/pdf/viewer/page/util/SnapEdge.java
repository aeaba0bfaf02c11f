/*
 * Where a page aligns within the viewport: start edge, center, end edge, or left unchanged.
 */
package com.evtania.app.pdf.viewer.page.util;

public enum SnapEdge {
    /**
     * 贴紧视窗起始边缘
     */
    START,

    /**
     * 贴紧视窗中心
     */
    CENTER,

    /**
     * 贴紧视窗结束边缘
     */
    END,

    /**
     * 不进行任何操作
     */
    NONE
}
