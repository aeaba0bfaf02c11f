package com.evtania.app.signserver;

import android.app.Activity;

import com.evtania.app.support.appcompat.Credentials;
import com.evtania.app.support.appcompat.NtkoSignServerCredentials;

/**
 * Login to a sign server as a screen drives it: the login asked for, and its outcome.
 */
public interface NtkoSignServerAuthCallback {
    void doLoginSignServer(Activity context, Credentials credentials);

    void onLoginSignServerCanceled();

    void onLoginSignServerFailed(Activity context, String server, Credentials credentials, Throwable throwable);

    void onLoginSignServerSucceed(Activity context, NtkoSignServerCredentials credentials);
}
