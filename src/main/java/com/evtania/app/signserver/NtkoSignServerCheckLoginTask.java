/*
 * Checks, off the main thread, whether this device's stored sign-server login for a user is still
 * accepted. The helper is created in the background with the user name and kept in a field, so
 * onPostExecute can hand the response headers of the check to the callback on success.
 */
package com.evtania.app.signserver;

import android.os.AsyncTask;

import com.evtania.app.support.appcompat.NtkoSignServerCredentials;

/**
 * Checks whether the kept login of the user named to execute is still valid on the sign server.
 */
public class NtkoSignServerCheckLoginTask extends AsyncTask<String, Void, Object> {

    private final String serverAddress;
    private final NtkoSignServerLoginCallback callback;
    private NtkoSignServerHelper helper;

    public NtkoSignServerCheckLoginTask(String serverAddress, NtkoSignServerLoginCallback callback) {
        this.serverAddress = serverAddress;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(String... userNames) {
        try {
            // Only the first user name is used.
            helper = new NtkoSignServerHelper(serverAddress, userNames[0]);
            return helper.checkLogin();
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof NtkoSignServerCredentials) {
            callback.onLoginSucceed((NtkoSignServerCredentials) result, helper.getLastHeaders());
        } else {
            // Any exception thrown in the background, including a missing stored login, arrives
            // here.
            callback.onLoginFailed((Throwable) result);
        }
    }
}
