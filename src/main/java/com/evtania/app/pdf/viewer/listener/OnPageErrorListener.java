package com.evtania.app.pdf.viewer.listener;

/**
 * Notified when loading a page fails.
 */
public interface OnPageErrorListener {
    /**
     * Gets the page number along with the cause of the failure.
     */
    void onPageError(int page, Throwable t);
}
