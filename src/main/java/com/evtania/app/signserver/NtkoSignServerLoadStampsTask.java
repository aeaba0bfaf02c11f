/*
 * Runs the stamp load off the main thread and hands the outcome to the callback on it.
 * doInBackground returns either the helper's result or the exception thrown, so one Object result
 * carries both cases. onPostExecute tells them apart with instanceof and passes the helper's last
 * response headers along with a success.
 */
package com.evtania.app.signserver;

import android.os.AsyncTask;

import com.evtania.app.support.appcompat.SignServerRegisteredStamp;

import java.util.List;

/**
 * Loads the stamps the sign server holds for a logged-in user.
 */
public class NtkoSignServerLoadStampsTask extends AsyncTask<Void, Void, Object> {

    private final NtkoSignServerHelper helper;
    private final NtkoSignServerStampsLoadCallback callback;

    public NtkoSignServerLoadStampsTask(String serverAddress, String login, NtkoSignServerStampsLoadCallback callback) {
        this.helper = new NtkoSignServerHelper(serverAddress, login);
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            return helper.loadStamps();
        } catch (Exception e) {
            // Returning the exception instead of rethrowing keeps the failure off the worker
            // thread so onPostExecute can route it to onLoadStampsFailed.
            return e;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Object result) {
        if (result instanceof Throwable) {
            callback.onLoadStampsFailed((Throwable) result);
        } else {
            // The unchecked cast assumes any non-Throwable result is the stamp list.
            callback.onLoadStamps((List<SignServerRegisteredStamp>) result, helper.getLastHeaders());
        }
    }
}
