package com.evtania.app.pdf.viewer.listener;

/**
 * Notifies document is ready.
 */
public interface OnDocumentReadyListener {
    /**
     * Called when document is ready.
     */
    void onDocumentReady();
}
