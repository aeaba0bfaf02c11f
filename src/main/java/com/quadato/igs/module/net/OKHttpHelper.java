/*
 * Serializes a string map to JSON with Gson, posts it with a shared OkHttp client and reports the
 * outcome asynchronously through a SimpleCallback. Network failures and unreadable bodies are
 * reported with code -1 and the exception message. A reply outside 2xx is reported with its HTTP
 * code and body text, and a 2xx reply hands its body text on as the success value.
 */
package com.quadato.igs.module.net;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a JSON body and hands the reply's text to a callback.
 */
public class OKHttpHelper {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * One client and one Gson instance are shared by every call.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    public static <T> void post(String url, Map<String, String> body, SimpleCallback<T> callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(gson.toJson(body), JSON)).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(-1, e.getMessage());
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String text;
                try {
                    // A missing body counts as empty text.
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    callback.onFailure(-1, e.getMessage());
                    return;
                }
                if (response.isSuccessful()) {
                    // The cast is unchecked, so the body text reaches onSuccess as T whatever T
                    // is; only String fits it.
                    callback.onSuccess((T) text);
                } else {
                    callback.onFailure(response.code(), text);
                }
            }
        });
    }
}
