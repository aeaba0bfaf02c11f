/*
 * Receives native upload and download results: failure with status, progress with byte counts, or
 * success with response and headers.
 */
package com.evtania.app.base.view.loading;

import androidx.annotation.Keep;

@Keep
public interface HttpCallback {
    void fail(int statusCode, String errorResponse);

    void progress(int progressType, float loadBytes, float loadBytesTotal, float loadProgress, float sendBytes, float sendBytesTotal, float skip30sBytes, float download30sBytes, String methodStr);

    void success(String responseString, String headers);
}
