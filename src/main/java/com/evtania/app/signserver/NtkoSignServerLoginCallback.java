package com.evtania.app.signserver;

import com.evtania.app.support.appcompat.NtkoSignServerCredentials;

import java.util.List;
import java.util.Map;

/**
 * Outcome of a login (or login check) on a sign server, with the headers of the server's answer.
 */
public interface NtkoSignServerLoginCallback {
    void onLoginFailed(Throwable error);

    void onLoginSucceed(NtkoSignServerCredentials credentials, Map<String, List<String>> headers);
}
