/*
 * Runs NtkoSignServerHelper.addStamp off the main thread. doInBackground returns either the
 * stamped file or the exception caught, and onPostExecute, on the main thread, picks the callback
 * by the result's type.
 */
package com.evtania.app.signserver;

import android.os.AsyncTask;

import java.io.File;

/**
 * Stamps a document on the sign server; the callback gets the stamped copy.
 */
public class NtkoSignServerAddStampTask extends AsyncTask<AddStampVariables, Void, Object> {

    private final NtkoSignServerHelper helper;
    private final NtkoSignServerAddStampCallback callback;

    public NtkoSignServerAddStampTask(String serverAddress, String login, NtkoSignServerAddStampCallback callback) {
        this.helper = new NtkoSignServerHelper(serverAddress, login);
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(AddStampVariables... variables) {
        try {
            // Only the first argument is used; any further ones are ignored.
            return helper.addStamp(variables[0]);
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // A result that is not a File is the caught exception, so the cast to Throwable holds.
        if (result instanceof File) {
            callback.onAddStampSucceed((File) result);
        } else {
            callback.onAddStampFailed((Throwable) result);
        }
    }
}
