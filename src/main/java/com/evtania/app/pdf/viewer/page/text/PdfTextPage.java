/*
 * Turns a page's extracted text lines into dialogs, which are blocks of nearby lines, and finds
 * the dialog under a point. The constructor does all the work once. It sorts the lines by
 * descending top and walks them in that order, starting a new group when the vertical gap or a
 * change in height is too large. It then splits each group where the gap exceeds twice the average
 * line height, orders each part by descending top and wraps it in a PdfTextDialog. The dialogs are
 * ordered by the top of their first line, and findTextDialogBy scans them in that order.
 */
package com.evtania.app.pdf.viewer.page.text;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Keep;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Keep
public class PdfTextPage {

    private final int page;
    /**
     * Filled only by the constructor; findTextDialogBy returns the first match in this order.
     */
    private final List<PdfTextDialog> dialogs = new ArrayList<>();
    private final List<PdfInlineText> formattedText = new ArrayList<>();

    /**
     * Sorts the caller's list in place, so the list must be mutable and comes back reordered; a
     * null or empty list gives a page with no dialogs.
     */
    public PdfTextPage(int page, final List<PdfInlineText> inlineTextList) {
        this.page = page;
        if (inlineTextList != null && !inlineTextList.isEmpty()) {
            // Sorts by descending top, so the highest top value comes first; equal tops compare
            // equal and keep their order, since the sort is stable.
            Collections.sort(inlineTextList, new Comparator<PdfInlineText>() {
                @Override
                public int compare(PdfInlineText o1, PdfInlineText o2) {
                    final RectF rect1 = o1.getBound();
                    final RectF rect2 = o2.getBound();
                    // A line with no bound compares equal to any other line.
                    if (rect1 != null && rect2 != null) {
                        if (Float.compare(rect1.top, rect2.top) == 0) {
                            return 0;
                        }
                        return Float.compare(rect2.top, rect1.top);
                    }
                    return 0;
                }
            });
            // group consecutive lines whose vertical gap and height stay close to the group's average
            List<PdfInlineText> groupedLine = null;
            // Maps a group index to its lines; indexes are 0, 1, 2 in creation order, so valueAt
            // in the next loop visits groups in the order they were built.
            SparseArrayCompat<List<PdfInlineText>> lineArray = new SparseArrayCompat<>();
            // Running mean height of the current group; it is reset to the first line's height
            // whenever a group starts.
            float avgHeight = 0f;
            int group = 0;
            for (int i = 0, count = inlineTextList.size(); i < count; i++) {
                final PdfInlineText inlineText = inlineTextList.get(i);
                if (i == 0) {
                    groupedLine = new ArrayList<>();
                    groupedLine.add(inlineText);
                    avgHeight = inlineText.height();
                    lineArray.put(group, groupedLine);
                } else {
                    // This is the group still being built, since every group is stored as soon as
                    // it is created.
                    groupedLine = lineArray.get(group);
                    if (groupedLine == null) {
                        break;
                    }
                    int size = groupedLine.size();
                    // Mean of the group's heights plus the candidate's: heights 10 and 12 with a
                    // candidate of 8 give 30 / 3 = 10.
                    final float avgHeight_ = avgHeightFor(groupedLine, inlineText);
                    // Gap from the last grouped line's top to the candidate's bottom, measured in
                    // line heights: a top of 100, a bottom of 108 and a mean of 10 give 0.8.
                    float diffTopAvgHeight = Math.abs(
                            groupedLine.get(size - 1).top() - inlineText.bottom()) / avgHeight_;
                    float avgHeightRateDiff = avgHeight / inlineText.height();
                    // A new group starts when the gap is over 0.85 line heights, or when the group
                    // mean is over 1.32 times the candidate height. With a mean of 10, a candidate
                    // of height 7 gives about 1.43 and starts a group, while one of height 8 gives
                    // 1.25 and joins. A zero candidate height makes the ratio infinite when the
                    // mean is positive.
                    if ((diffTopAvgHeight > 0.85f) || avgHeightRateDiff > 1.32f) {
                        groupedLine = new ArrayList<>();
                        groupedLine.add(inlineText);
                        group++;
                        avgHeight = inlineText.height();
                        lineArray.put(group, groupedLine);
                    } else {
                        // Recomputed from the whole group plus the new line, not blended step by
                        // step.
                        avgHeight = avgHeightFor(groupedLine, inlineText);
                        groupedLine.add(inlineText);
                    }
                }
            }

            // split groups where the distance between lines exceeds twice the average line height
            List<List<PdfInlineText>> dialogLines = new ArrayList<>();
            for (int g = 0; g < lineArray.size(); g++) {
                final List<PdfInlineText> groupedLines = lineArray.valueAt(g);
                final List<List<PdfInlineText>> partInlineTextList = new ArrayList<>();
                if (!groupedLines.isEmpty()) {
                    final int lineCount = groupedLines.size();
                    // The sum is an int, so each += truncates: heights 10.6 and 12.2 sum to 22,
                    // and the integer division then gives an average of 11.
                    int averageHeightSum = 0;
                    int averageCount = 0;
                    for (final PdfInlineText inlineText : groupedLines) {
                        RectF rect = inlineText.getBound();
                        if (rect != null) {
                            averageHeightSum += rect.height();
                            averageCount++;
                        }
                    }
                    // A group whose lines all lack a bound is dropped and becomes no dialog.
                    if (averageCount == 0) {
                        continue;
                    }
                    int averageHeight = averageHeightSum / averageCount;
                    // One entry for each adjacent pair among the counted lines; a pair with a null
                    // line keeps 0.
                    final float[] lineDiff = new float[averageCount - 1];
                    for (int index = 0; index < averageCount; index++) {
                        if (index < lineDiff.length) {
                            if (index < lineCount) {
                                final PdfInlineText inlineText1 = groupedLines.get(index);
                                final PdfInlineText inlineText2 = groupedLines.get(index + 1);
                                if (inlineText1 != null && inlineText2 != null) {
                                    // Difference between consecutive tops, in the group's current
                                    // order.
                                    lineDiff[index] = inlineText2.top() - inlineText1.top();
                                }
                            }
                        }
                    }
                    final List<Integer> splitIndex = new ArrayList<>();
                    for (int splitPos = 0; splitPos < lineDiff.length; splitPos++) {
                        // A pair is a split point when its difference exceeds twice the average
                        // height; with an average of 11 the limit is 22.
                        if (lineDiff[splitPos] > (averageHeight * 2.0d)) {
                            splitIndex.add(splitPos);
                        }
                    }
                    if (splitIndex.isEmpty()) {
                        partInlineTextList.add(groupedLines);
                    } else {
                        // Each split index ends a part inclusively: splits at 1 and 3 over 6 lines
                        // give the parts 0-1, 2-3 and 4-5.
                        int startLine = 0;
                        for (final int splitPosI : splitIndex) {
                            // Parts are subList views backed by the group list, so the sorting and
                            // reversing below write through to that list; the parts don't overlap,
                            // so each sort changes only its own range.
                            final List<PdfInlineText> dialogInline =
                                    groupedLines.subList(startLine, splitPosI + 1);
                            partInlineTextList.add(dialogInline);
                            startLine = splitPosI + 1;
                        }
                        partInlineTextList.add(groupedLines.subList(startLine, lineCount));
                    }
                }
                dialogLines.addAll(partInlineTextList);
            }

            for (int part = 0; part < dialogLines.size(); part++) {
                final List<PdfInlineText> inlineTextList_ = dialogLines.get(part);
                if (inlineTextList_ == null || inlineTextList_.isEmpty()) {
                    continue;
                }

                Collections.sort(inlineTextList_, new Comparator<PdfInlineText>() {
                    @Override
                    public int compare(final PdfInlineText o1, final PdfInlineText o2) {
                        final RectF rect1 = o1.getBound();
                        final RectF rect2 = o2.getBound();
                        if (rect1 != null && rect2 != null) {
                            return Float.compare(rect1.top, rect2.top);
                        }
                        return 0;
                    }
                });

                // Sorting ascending and then reversing leaves the lines in descending top order,
                // with lines of equal top in the reverse of their earlier order.
                Collections.reverse(inlineTextList_);

                dialogs.add(new PdfTextDialog(page, inlineTextList_));
            }
        }

        // Orders dialogs by their first line's top, highest first; a null dialog, an empty line
        // list or a missing bound compares equal.
        Collections.sort(dialogs, new Comparator<PdfTextDialog>() {
            @Override
            public int compare(PdfTextDialog o1, PdfTextDialog o2) {
                if (o1 == null || o2 == null) {
                    return 0;
                }
                final List<PdfInlineText> dialogLines1 = o1.getTextLines();
                final List<PdfInlineText> dialogLines2 = o2.getTextLines();
                if (dialogLines1.isEmpty() || dialogLines2.isEmpty()) {
                    return 0;
                }
                final PdfInlineText inlineText1 = dialogLines1.get(0);
                final PdfInlineText inlineText2 = dialogLines2.get(0);
                if (inlineText1 != null && inlineText2 != null) {
                    final RectF rect1 = inlineText1.getBound();
                    final RectF rect2 = inlineText2.getBound();
                    if (rect1 != null && rect2 != null) {
                        return Float.compare(rect2.top, rect1.top);
                    }
                }
                return 0;
            }
        });
    }

    private float avgHeightFor(List<PdfInlineText> groupedLine, PdfInlineText inlineText) {
        float height = inlineText.height();
        for (PdfInlineText inlineText_ : groupedLine) {
            height += inlineText_.height();
        }
        return height / (groupedLine.size() + 1);
    }

    /**
     * Returns null when there are no dialogs or no dialog matches; pdfPoint must be non-null once
     * any dialog exists. A containing bound beats a side match, whichever dialog comes first.
     */
    public TextDialogQueryRs findTextDialogBy(PointF pdfPoint) {
        if (dialogs.isEmpty()) {
            return null;
        }
        for (final PdfTextDialog dialog : dialogs) {
            RectF rect = dialog.getBound();
            // RectF.contains excludes the right and bottom edges and is false for an empty rect.
            if (rect != null && rect.contains(pdfPoint.x, pdfPoint.y)) {
                return new TextDialogQueryRs(dialog, true);
            }
        }
        for (final PdfTextDialog dialog : dialogs) {
            RectF rect = dialog.getBound();
            // Second pass: the point is left or right of the bound but inside its vertical range,
            // with both edges included; the result is marked not absolute.
            if (rect != null && (rect.left > pdfPoint.x || rect.right < pdfPoint.x)
                    && pdfPoint.y >= rect.top && pdfPoint.y <= rect.bottom) {
                return new TextDialogQueryRs(dialog, false);
            }
        }
        return null;
    }

    /**
     * Returns the live list, so callers can change the page's dialogs.
     */
    public List<PdfTextDialog> getDialogs() {
        return dialogs;
    }

    /**
     * The view follows the field but rejects changes.
     */
    public List<PdfInlineText> getFormattedText() {
        return Collections.unmodifiableList(formattedText);
    }

    public int getPage() {
        return page;
    }

    @Override
    public String toString() {
        return "PdfTextPage{"
                + "page=" + page
                + '}';
    }
}
