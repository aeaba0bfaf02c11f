/*
 * Turns the login dialog's reply message into a call on the auth callback, on the main thread. A
 * positive-button message carries Credentials parceled under "credentials" and is forwarded with
 * the activity to doLoginSignServer. Any other message code counts as a cancel.
 */
package com.evtania.app.signserver;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.support.appcompat.Credentials;

/**
 * Takes the answer of the sign-server login dialog: logs in with the credentials entered, or
 * reports the cancel.
 */
public class NtkoSignServerLoginDialogHandler extends Handler {

    private final Activity activity;
    private final NtkoSignServerAuthCallback callback;

    public NtkoSignServerLoginDialogHandler(Activity activity, NtkoSignServerAuthCallback callback) {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback == null) {
            return;
        }
        if (msg.what == AppCompatAlertDialog.positiveCode) {
            // Gives the Bundle the class loader that knows Credentials, which unparceling an app
            // class needs.
            msg.getData().setClassLoader(Credentials.class.getClassLoader());
            Credentials credentials = msg.getData().getParcelable("credentials");
            callback.doLoginSignServer(activity, credentials);
        } else {
            // Any what value other than positiveCode, the neutral button's included, is reported
            // as a cancel.
            callback.onLoginSignServerCanceled();
        }
    }
}
