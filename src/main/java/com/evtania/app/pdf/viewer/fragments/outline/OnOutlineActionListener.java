/*
 * Callback contract through which the outline list reports a newly selected bookmark.
 */
package com.evtania.app.pdf.viewer.fragments.outline;

import androidx.annotation.Keep;

import com.evtania.app.jni.PdfDocument;

@Keep
public interface OnOutlineActionListener {
    void onOutlineClicked(PdfDocument.Bookmark bookmark);
}
