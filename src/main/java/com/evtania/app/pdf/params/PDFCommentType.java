/*
 * Deprecated stylus mode enum; each constant carries a Chinese description of whether the finger
 * or the stylus annotates and which one turns pages.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * 触控笔模式（手指或者触控笔能够批注，翻页方式有区别）
 */
@Deprecated
@Keep
public enum PDFCommentType {
    USE_FINGER("使用手指批注，触控笔翻页"),
    USE_PEN("使用触控笔批注，手指翻页"),
    DEFAULT("默认模式");

    private String usage;

    PDFCommentType(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }
}
