/*
 * Receives the file path of a document once it has been saved.
 */
package com.evtania.app.pdf.viewer.listener;

public interface OnDocumentSavedListener {
    void onDocumentSaved(String filePath);
}
