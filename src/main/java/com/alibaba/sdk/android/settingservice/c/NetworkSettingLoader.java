/*
 * Fetches configuration for a set of services from the settings HTTP endpoint and turns the reply
 * into CacheEntry objects. load POSTs the JSON built by buildBody, which signs the request fields
 * using SignUtil and the inherited key. parseResponse then reads data.appConf into a map keyed by
 * service. Scheme, host and sdkVersion are mutable fields set by the setters and read on each
 * load. Any failure yields null.
 */
package com.alibaba.sdk.android.settingservice.c;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.logger.ILog;
import com.alibaba.sdk.android.settingservice.SettingServiceLog;
import com.alibaba.sdk.android.settingservice.b.CacheEntry;
import com.alibaba.sdk.android.settingservice.d.SignUtil;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkSettingLoader extends SettingLoader {

  private static final ILog LOG = SettingServiceLog.getLogger("NetworkLoader");

  /**
   * Defaults to HTTPS; setHttps(false) switches later loads to http.
   */
  private String scheme = "https://";

  private String host = "setting-emas.aliyuncs.com";

  private String sdkVersion = "";

  public NetworkSettingLoader(String appId, String sdkId) {
    super(appId, sdkId);
  }

  /**
   * Returns "" when the package lookup fails, so the body and signature can still be built.
   */
  private String getAppVersion(Context context) {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      return info.versionName;
    } catch (Exception e) {
      LOG.b("getAppVersion failed.", e);
    }

    return "";
  }

  /**
   * Example: {"a","b"} joins to "a,b", in the set's iteration order. A null set throws, and load's
   * catch-all turns that into null.
   */
  private String joinServices(Set<String> services) {
    StringBuilder sb = new StringBuilder();
    int index = 0;
    for (String s : services) {
      sb.append(s);
      ++index;
      if (index != services.size()) {
        sb.append(',');
      }
    }

    return sb.toString();
  }

  private void closeSafely(Closeable closeable) {
    if (closeable == null) {
      return;
    }

    try {
      closeable.close();
    } catch (IOException e) {
      LOG.b("closeSafely failed.", e);
    }
  }

  private String buildBody(Context context, Set<String> services) {

    // constants
    final String osType = "ANDROID";
    // osVersion is the device API level.
    final int osVersion = Build.VERSION.SDK_INT;

    final String appVersion = getAppVersion(context);
    final long timestamp = System.currentTimeMillis();
    final String service = joinServices(services);

    // Fields are signed as name=value pairs joined by &, with appId suffixed by "@android". The
    // body below must carry the same values, so a change to any field has to be made in both
    // places.
    String signText =
        "appId="
            + appId
            + "@android"
            + "&"
            + "appVersion="
            + appVersion
            + "&"
            + "osType="
            + osType
            + "&"
            + "osVersion="
            + osVersion
            + "&"
            + "sdkId="
            + sdkId
            + "&"
            + "sdkVersion="
            + sdkVersion
            + "&"
            + "service="
            + service
            + "&"
            + "timestamp="
            + timestamp;

    // key comes from SettingLoader.setKey and is passed through unchanged.
    String sign = SignUtil.sign(signText, key);

    try {
      JSONObject json = new JSONObject();
      json.put("appId", appId + "@android");
      json.put("appVersion", appVersion);
      json.put("osType", osType);
      json.put("osVersion", osVersion);
      json.put("sdkId", sdkId);
      json.put("sdkVersion", sdkVersion);
      json.put("service", service);
      json.put("timestamp", timestamp);
      json.put("sign", sign);

      return json.toString();
    } catch (JSONException e) {
      LOG.b("getBody failed.", e);
    }

    // On a JSON failure an empty body is sent.
    return "";
  }

  private Map<String, CacheEntry> parseResponse(String response) throws JSONException {

    final long now = System.currentTimeMillis();

    // { "data": { "appConf": [ { "conf": { "key1": "val1" }, "service": "service1", "ttl": 10000 }]
    // } }

    JSONObject json = new JSONObject(response);
    // A missing data or appConf throws JSONException, which load catches and turns into null.
    JSONArray entries = json.getJSONObject("data").getJSONArray("appConf");

    Map<String, CacheEntry> results = new HashMap<String, CacheEntry>();
    for (int i = 0; i != entries.length(); ++i) {
      JSONObject theJson = entries.getJSONObject(i);

      String service = theJson.optString("service");
      JSONObject conf = theJson.optJSONObject("conf");
      // Elements with no service name or an empty conf are skipped instead of failing the whole
      // response.
      if (TextUtils.isEmpty(service) || conf == null || conf.length() <= 0) {
        continue;
      }
      // The server's ttl is in seconds; for example, 600 becomes 600000 ms to match readCache's
      // millisecond clock. A missing ttl gives 0, so the entry never expires and is not saved to
      // file.
      long ttl = theJson.optLong("ttl") * 1000L;

      // type 2: entry fetched from the network
      CacheEntry entry = new CacheEntry(service, 2);
      entry.ttl = ttl;
      entry.conf = conf;
      // All entries from one response share a startTime taken before parsing began.
      entry.startTime = now;

      results.put(service, entry);
    }

    return results;
  }

  @Override
  public Map<String, CacheEntry> load(Context context, Set<String> services) {

    if (context == null) {
      return null;
    }

    DataOutputStream dataOutputStream = null;
    BufferedReader reader = null;
    HttpURLConnection conn = null;
    try {

      URL url = new URL(scheme + host + "/api/v1/config");

      conn = (HttpURLConnection) url.openConnection();

      conn.setRequestMethod("POST");

      conn.setDoOutput(true);

      conn.setDoInput(true);

      conn.setUseCaches(false);

      conn.setInstanceFollowRedirects(true);

      // 20-second connect and read timeouts bound how long a synchronous load can block.
      conn.setConnectTimeout(20000);

      conn.setReadTimeout(20000);

      conn.setRequestProperty("Content-Type", "application/json");

      conn.connect();

      dataOutputStream = new DataOutputStream(conn.getOutputStream());

      String bodyText = buildBody(context, services);

      dataOutputStream.write(bodyText.getBytes("UTF-8"));

      dataOutputStream.flush();

      int responseCode = conn.getResponseCode();
      // Only a 200 response is parsed; any other code falls through to return null.
      if (responseCode == 200) {

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
          sb.append(line);
        }

        return parseResponse(sb.toString());
      } else {
        LOG.d("code: " + conn.getResponseCode());
      }
    } catch (MalformedURLException e) {
      LOG.b("query failed", e);
    } catch (IOException e) {
      LOG.b("query failed", e);
    } catch (JSONException e) {
      LOG.b("query failed", e);
    } catch (Throwable e) {
      // The Throwable catch-all also turns runtime errors such as NullPointerException into a null
      // result instead of letting them propagate.
      LOG.b("query failed", e);
    } finally {
      // The streams and the connection are released whether or not the request succeeded.
      closeSafely(reader);
      closeSafely(dataOutputStream);
      if (conn != null) {
        conn.disconnect();
      }
    }

    return null;
  }

  public void setHttps(boolean https) {
    scheme = https ? "https://" : "http://";
  }

  public void setSdkVersion(String sdkVersion) {
    // A null or empty sdkVersion is ignored and the previous value kept, initially "".
    if (!TextUtils.isEmpty(sdkVersion)) {
      this.sdkVersion = sdkVersion;
    }
  }

  public void setHost(String host) {
    // Takes effect from the next load, since the URL is built on each call.
    this.host = host;
  }
}
