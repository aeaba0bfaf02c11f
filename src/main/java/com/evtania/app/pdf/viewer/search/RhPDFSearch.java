/*
 * Declares a PDF search session: prepare, start and stop it, then step through hits with
 * searchNext and searchPrev, each returning a rectangle.
 */
package com.evtania.app.pdf.viewer.search;

import android.graphics.RectF;

import androidx.annotation.Keep;

@Keep
public interface RhPDFSearch {

    void prepareSearch();

    void startSearch();

    void stopSearch();

    RectF searchNext();

    RectF searchPrev();

    boolean hasNext();

    boolean hasPrev();

    int countResult();

    int getPageIndex();

    boolean isMatchCase();

    boolean isMatchWholeWord();

    String getQuery();

}
