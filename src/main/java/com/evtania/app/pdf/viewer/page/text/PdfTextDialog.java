/*
 * Groups the text lines of one page with the union of their rectangles, and turns a selection into
 * per-line pieces. findTextLineBy maps a point to a line; enclose uses it with
 * PdfInlineText.findTextCharacterBy to locate the starting character, then walks the lines in list
 * order. It takes whole lines that lie inside the clip rectangle and trims lines that cross its
 * top or bottom with subsetRight and subsetLeft. The lines list is kept by reference.
 */
package com.evtania.app.pdf.viewer.page.text;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Keep;

import com.evtania.app.base.model.IBound;
import com.evtania.app.utils.RectHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A text dialog element groups the text lines of a page and their enclosing rectangle.
 */
@Keep
public class PdfTextDialog implements IBound {

    /**
     * 页面中的文本行.
     */
    private List<PdfInlineText> textLines;
    /**
     * 页码
     */
    private int page;

    /**
     * Union of every line's bounds, or an all-zero rectangle when there are no lines.
     */
    private RectF mRect;

    /**
     * The list is stored as given, not copied, so later changes to it show up in enclose and
     * findTextLineBy.
     */
    PdfTextDialog(int page, final List<PdfInlineText> lineTexts) {
        this.page = page;
        this.textLines = lineTexts;

        this.mRect = new RectF();
        if (lineTexts != null && !lineTexts.isEmpty()) {
            for (int i = 0; i < lineTexts.size(); i++) {
                RectF curr = lineTexts.get(i).getBound();
                if (i == 0) {
                    this.mRect = new RectF(curr);
                } else {
                    this.mRect.union(curr);
                }
            }
        }
        RectHelper.normalize(mRect);
    }

    /**
     * 提取所有与 clipRect 相交的文本行
     */
    public List<PdfInlineText> enclose(final PointF[] anchors, final RectF clipRect, boolean downward) {

        List<PdfInlineText> textRects = new ArrayList<PdfInlineText>();

        RectF excludedRect = new RectF(clipRect);
        boolean expanded = false;

        PdfTextRect selectedTextChar = null;
        // anchors must have at least two entries: index 0 is used for a downward selection, index
        // 1 otherwise.
        PointF bottomPoint = downward ? anchors[0] : anchors[1];

        TextLineQueryRs topQuery = this.findTextLineBy(bottomPoint);
        if (topQuery != null && topQuery.hasResult()) {

            PdfInlineText touchedRect = topQuery.getResult();
            TextCharQueryRs characterQuery = touchedRect.findTextCharacterBy(bottomPoint);
            if (characterQuery != null && characterQuery.hasResult()) {
                selectedTextChar = characterQuery.getResult();
                if (selectedTextChar != null) {
                    // The found character is kept only when its index is from 1 to size()-1; index
                    // 0 clears it, so the first crossing line is then cut at the clip rectangle's
                    // left edge instead.
                    int characterIndex = selectedTextChar.getCharacterIndex();
                    if (characterIndex > 0 && characterIndex < touchedRect.size()) {
                        selectedTextChar = touchedRect.getCharacter(characterIndex);
                    } else {
                        selectedTextChar = null;
                    }
                }
            }
        }

        // Lines are visited in list order, so the first crossing line met before any line was
        // taken is treated as the selection's start.
        for (PdfInlineText _textRect : this.textLines) {
            RectF _r = _textRect.getBound();

            //查找所有与 clipRect 相交的文字行矩形
            if (RectF.intersects(excludedRect, new RectF(_r))) {
                // A line strictly between clipRect's top and bottom is taken whole, and this marks
                // the selection as started, so later crossing lines are trimmed from the right.
                if (_textRect.top() > clipRect.top && _textRect.bottom() < clipRect.bottom) {
                    textRects.add(_textRect);
                    expanded = true;
                } else {
                    // 高处矩形取参照点右侧，折处取折处左侧.
                    PdfInlineText subset;
                    // The first crossing line keeps characters from the selected character's left
                    // edge, or from clipRect.left when no character was found.
                    if (!expanded && !expanded) {
                        if (null != selectedTextChar) {
                            subset = _textRect.subsetRight(selectedTextChar.getBound().left);
                        } else {
                            subset = _textRect.subsetRight(excludedRect.left);
                        }
                        expanded = true;
                    } else {
                        // Any later crossing line keeps characters up to clipRect.right. Example:
                        // with clipRect from mid-line A to mid-line C, A is trimmed with
                        // subsetRight, B is taken whole and C is trimmed with subsetLeft.
                        subset = _textRect.subsetLeft(excludedRect.right);
                    }
                    if (null != subset) {
                        textRects.add(subset);
                    }
                }
            }
        }

        return textRects;
    }

    /**
     * Returns the first line in list order whose bounds contain the point, as an exact match, or
     * beside which the point lies to the left or right within the line's vertical span, as an
     * approximate match. Returns null if no line qualifies. An approximate match on an earlier
     * line wins over an exact one on a later line.
     */
    public TextLineQueryRs findTextLineBy(final PointF pointOnDocument) {
        for (PdfInlineText currentTextLine : this.textLines) {
            RectF currentTextRect = currentTextLine.getBound();
            if (currentTextRect.contains(pointOnDocument.x, pointOnDocument.y)) {
                return new TextLineQueryRs(currentTextLine, true);
            }
            // 在任一行边界左右留足够的位置供点选。
            if (currentTextRect.left > pointOnDocument.x || currentTextRect.right < pointOnDocument.x) {
                // 任意line的左右两边寻找
                if (pointOnDocument.y >= currentTextRect.top && pointOnDocument.y <= currentTextRect.bottom) {
                    return new TextLineQueryRs(currentTextLine, false);
                }
            }
        }

        return null;
    }

    @Override
    public RectF getBound() {
        return this.mRect;
    }

    public int getPage() {
        return this.page;
    }

    public List<PdfInlineText> getTextLines() {
        return textLines;
    }

    public boolean isEmpty() {
        return textLines == null || textLines.isEmpty();
    }
}
