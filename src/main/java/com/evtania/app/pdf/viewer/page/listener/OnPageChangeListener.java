package com.evtania.app.pdf.viewer.page.listener;

/**
 * Interface definition for a callback to be invoked when a page is changed.
 */
public interface OnPageChangeListener {

    /**
     * Receives the new page together with the total page count.
     */
    void onPageChanged(int page, int pageCount);

}
