package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * PDF 文档视图填充方式
 */
@Deprecated
@Keep
public enum PDFViewFits {

    /**
     * 以页面填充到视图
     */
    PAGE,

    /**
     * 以屏幕宽度或高度单方向填充到视图
     */
    SCREEN
}
