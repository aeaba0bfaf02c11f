/*
 * Pairs a text index with a bounding rectangle for one search hit.
 */
package com.evtania.app.pdf.viewer.search;

import android.graphics.Rect;

import androidx.annotation.Keep;

@Keep
public class RhPDFSearchHit {

    private int textIndex;
    private Rect bound;

}
