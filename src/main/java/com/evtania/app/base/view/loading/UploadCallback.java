/*
 * Callbacks for an upload. They report progress with network metrics, deliver the response or an
 * error code and message, and let the caller rewrite the URL, transform the request body bytes and
 * choose the response type.
 */
package com.evtania.app.base.view.loading;

import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.support.appcompat.UploadResponse;

public interface UploadCallback {
    void onProgress(final float p, final float current, final float total, final NetworkMetrics metrics);
    void onResponse(final UploadResponse response);
    void onError(final int code, final String message, final Throwable error);
    String rewriteUrl(final String url);
    byte[] transformBody(final byte[] data);
    ResponseType getResponseType();
}
