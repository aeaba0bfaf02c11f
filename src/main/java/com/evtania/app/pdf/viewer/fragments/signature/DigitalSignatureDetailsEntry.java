/*
 * Holds one row of the signature details list: an icon resource, an optional title, the detail
 * text and a warning flag. A null title, as set by the two-argument constructor, makes the holder
 * show a single-line row. setWarning returns this so it can be chained when the entry is created.
 */
package com.evtania.app.pdf.viewer.fragments.signature;

import androidx.annotation.DrawableRes;

@SuppressWarnings("WeakerAccess")
class DigitalSignatureDetailsEntry {
    @DrawableRes
    private final int icon;
    private final String title;
    private final String details;

    private boolean warning;

    DigitalSignatureDetailsEntry(int resId, String details) {
        this.icon = resId;
        this.title = null;
        this.details = details;
    }

    DigitalSignatureDetailsEntry(int resId, String title, String details) {
        this.icon = resId;
        this.title = title;
        this.details = details;
    }

    String getDetails() {
        return details;
    }

    int getIcon() {
        return icon;
    }

    String getTitle() {
        return title;
    }

    public boolean isWarning() {
        return warning;
    }

    public DigitalSignatureDetailsEntry setWarning(boolean warning) {
        this.warning = warning;
        return this;
    }
}
