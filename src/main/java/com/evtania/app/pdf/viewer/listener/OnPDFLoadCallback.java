/*
 * Reports load progress as an int and any error raised while loading.
 */
package com.evtania.app.pdf.viewer.listener;

public interface OnPDFLoadCallback {
    void onProgress(int progress);
    void onError(Throwable error);
}
