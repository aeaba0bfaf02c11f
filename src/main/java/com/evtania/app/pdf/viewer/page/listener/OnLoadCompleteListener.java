package com.evtania.app.pdf.viewer.page.listener;

/**
 * Interface definition for a callback to be invoked when a document has completed loading.
 */
public interface OnLoadCompleteListener {

    /**
     * Receives the number of pages in the document once loading has finished.
     */
    void onLoadComplete(int pagesCount);

}
