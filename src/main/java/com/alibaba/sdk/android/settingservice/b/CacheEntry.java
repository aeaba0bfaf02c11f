/*
 * Holds one service's configuration object with its lifetime, and converts it to and from the JSON
 * form kept in the local file. parse rebuilds an entry from a stored object and toJson writes that
 * object, so both must use the same field names.
 */
package com.alibaba.sdk.android.settingservice.b;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheEntry {

    /**
     * Lifetime in milliseconds; at zero or below, readCache never treats the entry as expired and
     * FileSettingLoader does not persist it.
     */
    public long ttl = 0;

    /**
     * Epoch milliseconds when the entry was fetched; readCache measures the entry's age from this
     * value.
     */
    public long startTime = 0;

    String service;

    private int type;

    public JSONObject conf;

    public CacheEntry(String service, int type) {
        this.service = service;
        this.type = type;
    }

    public static CacheEntry parse(JSONObject json) {

        // Null input or an empty service name gives null, and FileSettingLoader.load skips such
        // elements.
        if(json == null) {
            return null;
        }

        String service = json.optString("service");
        long ttl = json.optLong("ttl");
        JSONObject conf = json.optJSONObject("conf");
        long startTime = json.optLong("startTime");
        if(TextUtils.isEmpty(service)) {
            return null;
        }

        // type 1: entry restored from the local file
        CacheEntry entry = new CacheEntry(service, 1);
        entry.ttl = ttl;
        entry.conf = conf;
        entry.startTime = startTime;

        return entry;
    }

    public String getService() {
        return service;
    }

    public int getType() {
        return type;
    }

    public JSONObject toJson() {

        // parse could not restore an entry without conf or service, so no object is produced for
        // it.
        if(conf == null || TextUtils.isEmpty(service)) {
            return null;
        }

        JSONObject json = new JSONObject();

        try {
            json.put("service", this.service);
            json.put("ttl", this.ttl);
            json.put("conf", this.conf);
            // startTime is written only when positive; if it is absent, parse reads it back as 0.
            if(this.startTime > 0) {
                json.put("startTime", this.startTime);
            }
        } catch (JSONException e) {
            return null;
        }

        return json;
    }
}
