/*
 * Usage category of a file, parsed from text without ever failing.
 */
package com.evtania.app.ofd.api;

import androidx.annotation.Keep;

@Keep
public enum OfdFileUsage {
    NORMAL, EBOOK, ENEWSPAPER, EMAGZINE;

    /**
     * Never returns null: any other text, including "NORMAL", lowercase names or null, falls back
     * to NORMAL.
     */
    public static OfdFileUsage safeValueOf(String text) {
        if ("EBOOK".equals(text)) {
            return EBOOK;
        } else if ("ENEWSPAPER".equals(text)) {
            return ENEWSPAPER;
        } else if ("EMAGZINE".equals(text)) {
            return EMAGZINE;
        }

        return NORMAL;
    }
}
