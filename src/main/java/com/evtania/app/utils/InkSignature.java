/*
 * Contract for a signature exposing its RawSignature list, a recycle hook, and checks for the
 * image-note, text-note or stamp kind.
 */
package com.evtania.app.utils;

import androidx.annotation.Keep;

import com.evtania.app.pdf.viewer.page.model.RawSignature;

import java.util.List;

@Keep
public interface InkSignature {
    List<RawSignature> getRawSignatures();

    void recycle();

    boolean isImageNoteSignature();

    boolean isTextNoteSignature();

    boolean isStampSignature();
}
