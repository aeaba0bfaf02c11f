/*
 * Callback that receives a newly created PdfInlineText line of text.
 */
package com.evtania.app.pdf.viewer.page.text;

public interface OnInlineTextCreated {
    void onInlineTextCreated(PdfInlineText textRect);
}
