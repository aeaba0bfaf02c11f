/*
 * Eager singleton that holds the token-server URL, checks the IM and TURN configuration, and
 * requests a login token over HTTP. checkConfig creates Handlers on the calling thread, so that
 * thread must have a Looper. On bad settings it shows a toast and posts a Runnable that throws
 * five seconds later. fetchToken sends the user id, a platform code and the chat client id through
 * OKHttpHelper, then relays the outcome to a LoginCallback.
 */
package com.quadato.igs.module;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.wildfirechat.remote.ChatManager;

import com.quadato.igs.module.net.OKHttpHelper;
import com.quadato.igs.module.net.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

public class AppService implements AppServiceProvider {
    private static AppService instance = new AppService();
    /**
     * Public and mutable. Both checkConfig and fetchToken read its current value, so any change
     * must happen before either runs.
     */
    public static String tokenUrl = "https://203.0.113.10:8234/v1/user/get-token";

    private AppService() {
    }

    public static AppService getInstance() {
        return instance;
    }


    public static void checkConfig(Context context) {
        // Rejects any of these: a host that is empty, carries a scheme or a port (any ':'), or is
        // loopback; a token URL that is empty, not http(s), or loopback; or a pairing where only
        // one of the two mentions wildfirechat.net.
        if (TextUtils.isEmpty(IMConfig.serverHost)
                || IMConfig.serverHost.startsWith("http")
                || IMConfig.serverHost.contains(":")
                || TextUtils.isEmpty(tokenUrl)
                || !(tokenUrl.startsWith("http") || tokenUrl.startsWith("https"))
                || IMConfig.serverHost.equals("127.0.0.1")
                || tokenUrl.contains("127.0.0.1")
                || (!IMConfig.serverHost.contains("wildfirechat.net") && tokenUrl.contains("wildfirechat.net"))
                || (IMConfig.serverHost.contains("wildfirechat.net") && !tokenUrl.contains("wildfirechat.net"))
        ) {
            Toast.makeText(context,"配置错误，请检查配置，应用即将关闭...", Toast.LENGTH_LONG).show();
            // No return follows, so the TURN check below still runs and may queue its own throw.
            new Handler().postDelayed(ConfigErrorExit.INSTANCE, 5*1000);
        }

        for (String[]turn:IMConfig.turnServers) {
            // The first element of each entry must start with "turn". Every bad entry posts a
            // separate throw.
            if (!turn[0].startsWith("turn")) {
                Toast.makeText(context,"Turn配置错误，请检查配置，应用即将关闭...", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(ConfigErrorCrash.INSTANCE, 5*1000);
            }
        }
    }

    static void throwConfigError() {
        throw new IllegalArgumentException("config error\n 参数配置错误\n请仔细阅读配置相关注释，并检查配置!\n");
    }

    @Override
    public void connect(String userId, String token, int platform) {

    }

    @Override
    public void getFavorites(SimpleCallback<String> callback) {

    }

    @Override
    public void removeFavorite(int id, SimpleCallback<Void> callback) {

    }

    @Override
    public void getFavoriteItems(int startId, int count, GetFavoriteItemCallback callback) {

    }

    @Override
    public void updateUserName(String name, SimpleCallback<Void> callback) {

    }

    @Override
    public void getGroupAnnouncement(final String groupId, GetGroupAnnouncementCallback callback) {

    }

    @Override
    public void updateGroupAnnouncement(final String groupId, String text, UpdateGroupAnnouncementCallback callback) {

    }
    public void fetchToken(final String rongId, final LoginCallback callback) {
        String url = tokenUrl;

        Map<String, String> body = new HashMap<>();
        body.put("userId", rongId);
        body.put("platform", Integer.toString(2));
        try {
            // If the client id cannot be read, the caller gets code -1 with the exception message,
            // and no request is sent.
            body.put("clientId", ChatManager.Instance().getClientId());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(-1, e.getMessage());
            return;
        }

        SimpleCallback<String> tokenCallback = new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String s) {
                // The response carries the token, so it is not written to the log
                Log.d("ZDT", "onUiSuccess() called");

                callback.onSuccess(s);
            }

            @Override
            public void onUiFailure(int code, String msg) {

                // The caller is notified before the failure is logged.
                callback.onFailure(code, msg);
                Log.d("ZDT", "onUiFailure() called with: code = [" + code + "], msg = [" + msg + "]");
            }

        };
        OKHttpHelper.post(url, body, tokenCallback);

    }
    public interface LoginCallback {
        /**
         * Receives the raw response body as a string, unparsed.
         */
        void onSuccess(String response);
        void onFailure(int code,String msg);
    }
}
