package com.evtania.app.pdf.viewer.page.listener;

/**
 * Interface definition for a callback to be invoked when the document is rendered.
 */
public interface OnRenderListener {

    /**
     * Receives the page count once the document has been rendered.
     */
    void onRender(int nbPages);

}
