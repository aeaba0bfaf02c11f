/*
 * Runs one HTTP POST of form fields off the main thread through a native method that reports to an
 * HttpCallback. A null headers or form map is swapped for an empty one, so the native side always
 * gets two maps. The request is skipped unless a callback is set and the URL uses http or https.
 */
package com.evtania.app.base.view.loading;

import android.os.AsyncTask;
import android.webkit.URLUtil;

import java.util.HashMap;
import java.util.Map;

public class HttpPostTask extends AsyncTask<Void, Void, Void> {
    private String url;
    private HttpCallback callback;
    private Map<String, String> headers = new HashMap<>();
    private Map<String, String> formData = new HashMap<>();

    public HttpPostTask(final String url, final Map<String, String> headers, final Map<String, String> formData, final HttpCallback callback) {
        this.url = url;
        if ( null != headers ) {
            this.headers = headers;
        }
        if ( null != formData ) {
            this.formData = formData;
        }
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(final Void... voids) {
        // With no callback or a non-http(s) URL nothing is sent and no callback fires, so the
        // caller gets no signal at all.
        if (null != callback && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            httpPost(url, headers, formData, callback);
        }
        return null;
    }

    private native void httpPost(final String url, final Map<String, String> headers, final Map<String, String> formData, final HttpCallback callback);
}
