/*
 * Callback reporting a failure tied to one page index, with its cause.
 */
package com.evtania.app.pdf.viewer.page.listener;

public interface OnPageErrorListener {

    void onPageError(int page, Throwable t);
}
