/*
 * Logs in off the main thread and reports the result on it. doInBackground builds a helper for the
 * first credentials' user name and logs in with the password. The helper is kept in a field so
 * onPostExecute can pass its last headers along with the returned credentials. A result of any
 * other type is treated as the exception caught.
 */
package com.evtania.app.signserver;

import android.os.AsyncTask;

import com.evtania.app.support.appcompat.Credentials;
import com.evtania.app.support.appcompat.NtkoSignServerCredentials;

/**
 * Logs in to a sign server with the credentials given to execute.
 */
public class NtkoSignServerLoginTask extends AsyncTask<Credentials, Void, Object> {

    private final String serverAddress;
    private final NtkoSignServerLoginCallback callback;
    /**
     * Set in doInBackground and read only on the success path, where construction has already
     * succeeded.
     */
    private NtkoSignServerHelper helper;

    public NtkoSignServerLoginTask(String serverAddress, NtkoSignServerLoginCallback callback) {
        this.serverAddress = serverAddress;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Credentials... credentials) {
        try {
            // Only the first Credentials passed to execute is used; calling execute with none
            // throws ArrayIndexOutOfBoundsException, which is caught and reported as a failure.
            helper = new NtkoSignServerHelper(serverAddress, credentials[0].getUsername());
            return helper.login(credentials[0].getPassword());
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof NtkoSignServerCredentials) {
            callback.onLoginSucceed((NtkoSignServerCredentials) result, helper.getLastHeaders());
        } else {
            callback.onLoginFailed((Throwable) result);
        }
    }
}
