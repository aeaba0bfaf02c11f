package com.evtania.app.pdf.viewer.listener;

/**
 * Notifies document is just closed.
 */
public interface OnDocumentClosedListener {
    /**
     * Called when document is closed.
     */
    void onDocumentClosed();
}
