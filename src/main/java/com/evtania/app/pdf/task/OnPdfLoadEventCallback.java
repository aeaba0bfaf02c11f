/*
 * Callback contract for the start, success, failure and progress of a PDF load.
 */
package com.evtania.app.pdf.task;

public interface OnPdfLoadEventCallback {
    void onLoadStart();

    void onLoadSuccess();

    void onLoadFailed();

    void onProgress(final int progress);
}
