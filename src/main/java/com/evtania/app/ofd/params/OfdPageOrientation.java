/*
 * Two page orientations for OFD reading, parsed from a name and mapped onto the PDF orientation of
 * the same name.
 */
package com.evtania.app.ofd.params;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFPageOrientation;

@Keep
public enum OfdPageOrientation {

    HORIZONTAL,
    VERTICAL;

    /**
     * Only the exact string VERTICAL gives VERTICAL; null, lowercase or unknown names fall back to
     * HORIZONTAL.
     */
    public static OfdPageOrientation fromName(String name) {
        if ("VERTICAL".equals(name)) {
            return OfdPageOrientation.VERTICAL;
        }
        return OfdPageOrientation.HORIZONTAL;
    }

    public PDFPageOrientation toPDFPageOrientation() {
        if ("VERTICAL".equals(name())) {
            return PDFPageOrientation.VERTICAL;
        }
        return PDFPageOrientation.HORIZONTAL;
    }
}
