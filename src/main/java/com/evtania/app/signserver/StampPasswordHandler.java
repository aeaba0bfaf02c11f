package com.evtania.app.signserver;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evtania.app.base.view.compat.AppCompatAlertDialog;

/**
 * Takes the answer of the stamp password dialog: the password entered, a cancel, or (the neutral
 * button) a request to choose another stamp.
 */
public class StampPasswordHandler extends Handler {

    public interface Callback {
        void onStampPasswordSet(String password);

        void onStampPasswordCanceled();

        void onStampListRequest();
    }

    private final Callback callback;

    public StampPasswordHandler(Callback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback == null) {
            return;
        }
        if (msg.what == AppCompatAlertDialog.positiveCode) {
            callback.onStampPasswordSet(msg.getData().getString("Password"));
        } else if (msg.what == AppCompatAlertDialog.neutralCode) {
            callback.onStampListRequest();
        } else {
            callback.onStampPasswordCanceled();
        }
    }
}
