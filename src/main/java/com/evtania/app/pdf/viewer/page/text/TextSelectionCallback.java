/*
 * Notified when the selection is cleared or a markup type is chosen.
 */
package com.evtania.app.pdf.viewer.page.text;

public interface TextSelectionCallback {
    void onSelectionCleared();
    void onMarkupSelected(final TextMarkupType markupType);
}
