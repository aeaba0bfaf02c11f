package com.evtania.app.pdf.viewer.page.listener;

/**
 * Interface definition for a callback to be invoked when the user scrolls within a document.
 */
public interface OnPageScrollListener {

    /**
     * Receives the page plus a float offset describing the scroll position.
     */
    void onPageScroll(int page, float positionOffset);

}
