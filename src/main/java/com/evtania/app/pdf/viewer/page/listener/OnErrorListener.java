package com.evtania.app.pdf.viewer.page.listener;

/**
 * Implements this interface to receive errors.
 */
public interface OnErrorListener {

    /**
     * Receives the failure as a Throwable for the whole document, not one page.
     */
    void onError(Throwable t);

}
