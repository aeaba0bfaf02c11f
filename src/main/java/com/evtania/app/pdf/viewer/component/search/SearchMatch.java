/*
 * Holds one search hit: the rectangles to highlight, plus the inline text line and the text dialog
 * it was found in. The constructor fixes all three values, and each getter hands back the same
 * reference it was given.
 */
package com.evtania.app.pdf.viewer.component.search;

import android.graphics.RectF;

import com.evtania.app.pdf.viewer.page.text.PdfInlineText;
import com.evtania.app.pdf.viewer.page.text.PdfTextDialog;

import java.util.List;

/**
 * 查询结果之一，会记录当前寻找到的文字行和弹框元数据.
 */
public class SearchMatch {

    /**
     * Stored exactly as received; getHighlights returns this same list, so a change made through
     * either reference is visible through both.
     */
    private final List<RectF> highlights;
    private final PdfTextDialog textDialog;
    private final PdfInlineText textLine;

    public SearchMatch(List<RectF> highlights,
                       PdfInlineText textLine,
                       PdfTextDialog textDialog) {
        this.highlights = highlights;
        this.textLine = textLine;
        this.textDialog = textDialog;
    }

    public List<RectF> getHighlights() {
        return this.highlights;
    }

    public PdfTextDialog getTextDialog() {
        return this.textDialog;
    }

    public PdfInlineText getTextLine() {
        return textLine;
    }
}
