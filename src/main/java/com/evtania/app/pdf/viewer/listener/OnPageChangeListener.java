package com.evtania.app.pdf.viewer.listener;

/**
 * Visual cue for current page changes.
 */
public interface OnPageChangeListener {
    /**
     * @param currentPage pageIndex where is previewing;
     * @param totalPage all pages count;
     */
    void onPageChanged(int currentPage, int totalPage);
}
