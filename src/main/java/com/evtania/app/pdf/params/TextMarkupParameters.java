/*
 * Holds one text markup request: page, markup type, selected rectangles, color and save path. All
 * fields are final and there are no setters. The only input handling is replacing null selections
 * with an empty list.
 */
package com.evtania.app.pdf.params;

import android.graphics.Color;
import android.graphics.RectF;

import com.evtania.app.pdf.viewer.page.text.TextMarkupType;

import java.util.ArrayList;
import java.util.List;

public class TextMarkupParameters {

    private final int page;
    private final TextMarkupType markupType;
    private final List<RectF> selections;
    /**
     * Stored as an android.graphics.Color object rather than as a packed int.
     */
    private final Color color;
    private final String savePath;

    public TextMarkupParameters(int page,
                                TextMarkupType markupType,
                                List<RectF> selections,
                                Color color,
                                String savePath) {
        this.page = page;
        this.markupType = markupType;
        // A null list becomes an empty ArrayList, so getSelections never returns null, while a
        // non-null list is kept by reference.
        this.selections = selections == null ? new ArrayList<>() : selections;
        this.color = color;
        this.savePath = savePath;
    }

    public Color getColor() {
        return color;
    }

    public int getPage() {
        return page;
    }

    public String getSavePath() {
        return savePath;
    }

    public List<RectF> getSelections() {
        return selections;
    }

    public TextMarkupType getMarkupType() {
        return markupType;
    }
}
