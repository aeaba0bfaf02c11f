/*
 * Runs one HTTP GET off the main thread through a native method that reports to an HttpCallback. A
 * null headers map is swapped for an empty one, and the request is skipped unless a callback is
 * set and the URL is http or https.
 */
package com.evtania.app.base.view.loading;

import android.os.AsyncTask;
import android.webkit.URLUtil;

import java.util.HashMap;
import java.util.Map;

public class HttpGetTask extends AsyncTask<Void, Void, Void> {
    private String url;
    private HttpCallback callback;
    private Map<String,String> headers = new HashMap<>();

    public HttpGetTask(final String url, final Map<String, String> headers, final HttpCallback callback) {
        this.url = url;
        if ( null != headers ) {
            this.headers = headers;
        }
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(final Void... voids) {
        // An unusable URL or a missing callback ends the task quietly, without any callback being
        // invoked.
        if (null != callback && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            httpGet(url, headers, callback);
        }
        return null;
    }

    private native void httpGet(final String url, final Map<String, String> headers, final HttpCallback callback);
}
