/*
 * Markup kinds; TextMarkupData parcels the ordinal, so reordering them changes what is read back.
 */
package com.evtania.app.pdf.viewer.page.text;

import androidx.annotation.Keep;

@Keep
public enum TextMarkupType {
    UNDERLINE,
    HIGHLIGHT,
    STRIKEOUT,
    SQUIGGLY
}
