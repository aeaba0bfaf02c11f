package com.evtania.app.signserver;

import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.NtkoSignServerCredentials;

import java.util.List;
import java.util.Map;

/**
 * Login callback that logs each outcome; screens extend it with their own handling.
 */
public class NtkoSignServerLoginCallbackImpl implements NtkoSignServerLoginCallback {
    @Override
    public void onLoginFailed(Throwable error) {
        RhLogger.e("登录到印章服务器失败", error);
    }

    @Override
    public void onLoginSucceed(NtkoSignServerCredentials credentials, Map<String, List<String>> headers) {
        RhLogger.d("已登录到印章服务器: " + credentials.getLogin());
    }
}
