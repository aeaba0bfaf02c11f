/*
 * Pairs a character's index with its bounding rectangle; both are public fields that callers read
 * and change directly.
 */
package com.evtania.app.pdf.params;

import android.graphics.RectF;

import androidx.annotation.Keep;

@Keep
public class PDFCharBox {
    /**
     * 索引
     */
    public int index;
    /**
     * 区域
     */
    public RectF rect;

    public PDFCharBox(int index, RectF rect) {
        this.index = index;
        this.rect = rect;
    }
}
