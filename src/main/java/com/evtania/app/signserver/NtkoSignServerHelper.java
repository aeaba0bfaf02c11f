/*
 * Talks to a sign server for one login through form-encoded POSTs to paths under the server
 * address. login stores the returned token in the credentials table, replacing any earlier row.
 * checkLogin, loadStamps and addStamp read that stored token back, so login must have succeeded at
 * some earlier point. Every request goes through post, which records the response headers in
 * lastHeaders and turns non-2xx answers into IOExceptions. json and loadStamps likewise turn
 * unparseable bodies into IOExceptions, so callers handle a single exception type.
 */
package com.evtania.app.signserver;

import android.content.Context;
import android.graphics.Point;

import com.evtania.app.database.helper.NtkoSignServerCredentialsDbHelper;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.support.appcompat.NtkoSignServerCredentials;
import com.evtania.app.support.appcompat.SignServerRegisteredStamp;
import com.evtania.app.utils.ContextUtils;
import com.evtania.app.utils.IOUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One user's session with a sign server: login (the token is kept in the credentials table), the
 * check of a kept login, the user's stamps, and stamping a document, which the server returns
 * stamped. Requests are form posts; answers are JSON, except the stamped document.
 */
public class NtkoSignServerHelper {

    private final String serverAddress;
    private final String login;
    private Map<String, List<String>> lastHeaders;

    public NtkoSignServerHelper(String serverAddress, String login) {
        this.serverAddress = serverAddress.endsWith("/") ? serverAddress.substring(0, serverAddress.length() - 1) : serverAddress;
        this.login = login;
    }

    /**
     * Logs in on a background thread and reports to the callback there.
     */
    public void login(final String password, final NtkoSignServerLoginCallback callback) {
        // The callback is invoked on this new thread, not the main thread, so callers must move
        // any UI work themselves.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    NtkoSignServerCredentials credentials = login(password);
                    // lastHeaders holds the headers of the /login answer here, because post set
                    // them during login.
                    callback.onLoginSucceed(credentials, lastHeaders);
                } catch (Exception e) {
                    callback.onLoginFailed(e);
                }
            }
        }).start();
    }

    public Map<String, List<String>> getLastHeaders() {
        return lastHeaders;
    }

    /**
     * Logs in and keeps the server's token as this user's credentials for the server.
     */
    public NtkoSignServerCredentials login(String password) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("login", login);
        // A null password is sent as an empty value.
        form.put("password", password == null ? "" : password);
        JSONObject answer = json(post("/login", form));
        // optString gives an empty string for a missing field, and a missing userName falls back
        // to the login. The id is 0 for an unsaved row.
        NtkoSignServerCredentials credentials = new NtkoSignServerCredentials(0, login,
                answer.optString("userName", login), answer.optString("token"), answer.optString("serverId"),
                answer.optString("serverName"), serverAddress,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        NtkoSignServerCredentialsDbHelper db = credentialsTable();
        db.deleteByLoginAndServerUrl(serverAddress, login);
        NtkoSignServerCredentials saved = db.save(credentials);
        // If saving yields nothing, the unsaved credentials are still returned.
        return saved != null ? saved : credentials;
    }

    /**
     * The kept login of this user, if the server still accepts its token.
     */
    public NtkoSignServerCredentials checkLogin() throws IOException {
        // Without a stored row, this fails before any request is made.
        NtkoSignServerCredentials kept = credentialsTable().findByLoginAndServerUrl(login, serverAddress);
        if (kept == null) {
            throw new IOException("尚未登录到印章服务器");
        }
        Map<String, String> form = new LinkedHashMap<>();
        form.put("login", login);
        form.put("ntkoToken", kept.getToken());
        // The answer's content is not used: a 2xx status with a JSON object body is what counts as
        // accepted, and otherwise post or json throws.
        json(post("/checkLogin", form));
        return kept;
    }

    public List<SignServerRegisteredStamp> loadStamps() throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("login", login);
        form.put("ntkoToken", token());
        try {
            // The body must be a JSON array of objects, and fields missing from an element become
            // empty strings.
            JSONArray stamps = new JSONArray(new String(post("/stamps", form), "UTF-8"));
            List<SignServerRegisteredStamp> list = new ArrayList<>();
            for (int i = 0; i < stamps.length(); i++) {
                JSONObject stamp = stamps.getJSONObject(i);
                list.add(new SignServerRegisteredStamp(stamp.optString("signSN"), stamp.optString("signName"),
                        stamp.optString("signImage")));
            }
            return list;
        } catch (org.json.JSONException e) {
            throw new IOException("印章服务器的应答无效", e);
        }
    }

    /**
     * Sends the document and the stamping options; the stamped copy comes back and is written to a
     * new file.
     */
    public File addStamp(AddStampVariables variables) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("login", login);
        form.put("ntkoToken", token());
        form.put("signSN", variables.getStamp().getSignSN());
        form.put("password", variables.getPassword() == null ? "" : variables.getPassword());
        form.put("type", variables.getType().name());
        form.put("pageIndex", String.valueOf(variables.getPageIndex()));
        Point point = variables.getCoordinate();
        if (point != null) {
            form.put("x", String.valueOf(point.x));
            form.put("y", String.valueOf(point.y));
        }
        if (variables.getStyle() != null) {
            form.put("style", variables.getStyle().name());
        }
        if (variables.getPagePosition() != null) {
            form.put("pagePosition", variables.getPagePosition().name());
        }
        // The whole file is held in memory and grows by a third as Base64; for example, 3 MB
        // becomes 4 MB before URL-encoding. NO_WRAP keeps line breaks out of the form value, and
        // readAll closes the file stream.
        form.put("document", android.util.Base64.encodeToString(readAll(new FileInputStream(variables.getFile())),
                android.util.Base64.NO_WRAP));
        byte[] stamped = post("/addStamp", form);
        // The stamped answer is written whole to a new temporary .pdf, so the original file is
        // left unchanged.
        File out = IOUtils.safeCreateTempFile(".pdf");
        try (OutputStream o = new FileOutputStream(out)) {
            o.write(stamped);
        }
        return out;
    }

    /**
     * The stored token is read locally with no request to the server; a missing row throws.
     */
    private String token() throws IOException {
        NtkoSignServerCredentials kept = credentialsTable().findByLoginAndServerUrl(login, serverAddress);
        if (kept == null) {
            throw new IOException("尚未登录到印章服务器");
        }
        return kept.getToken();
    }

    /**
     * A new database helper is built on the application context for each call.
     */
    private static NtkoSignServerCredentialsDbHelper credentialsTable() {
        Context context = ContextUtils.getApplicationContext();
        return new SQLiteDbHelper(context).getNtkoSignServerCredentialsDbHelper();
    }

    private byte[] post(String path, Map<String, String> form) throws IOException {
        StringBuilder body = new StringBuilder();
        // The LinkedHashMap keeps the insertion order, so fields are sent in the order they were
        // put. URLEncoder applies form encoding, for example a space becomes "+", which matches
        // the declared content type.
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverAddress + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int status = connection.getResponseCode();
            // The headers are recorded as soon as the status is read, so they are also set for
            // error answers before the exception is thrown.
            lastHeaders = connection.getHeaderFields();
            if (status < 200 || status >= 300) {
                InputStream error = connection.getErrorStream();
                String message = error != null ? new String(readAll(error), "UTF-8") : "";
                // The server's error body is used as the message when there is one; otherwise the
                // message holds the status code.
                throw new IOException(message.isEmpty() ? "印章服务器返回错误: " + status : message);
            }
            return readAll(connection.getInputStream());
        } finally {
            // The connection is released whether the request succeeds or throws.
            connection.disconnect();
        }
    }

    private static JSONObject json(byte[] answer) throws IOException {
        try {
            return new JSONObject(new String(answer, "UTF-8"));
        } catch (org.json.JSONException e) {
            throw new IOException("印章服务器的应答无效", e);
        }
    }

    /**
     * The stream is closed even when reading fails.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try {
            return IOUtils.toByteArray(in);
        } finally {
            in.close();
        }
    }
}
