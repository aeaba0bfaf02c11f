/*
 * Receives a document title together with whether setting it succeeded.
 */
package com.evtania.app.pdf.viewer.listener;

public interface OnDocumentTitleSetListener {
    void onDocumentTitleSet(String docTitle, boolean success);
}
