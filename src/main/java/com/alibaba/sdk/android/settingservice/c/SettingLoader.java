/*
 * Base for loaders that produce a map from service name to CacheEntry. It holds the appId, sdkId
 * and key that subclasses pass to their cipher or signing helpers. loadServices wraps a varargs
 * list into a set for load.
 */
package com.alibaba.sdk.android.settingservice.c;

import android.content.Context;

import com.alibaba.sdk.android.settingservice.b.CacheEntry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class SettingLoader {

    protected String appId;

    protected String sdkId;

    /**
     * Unset until setKey: FileSettingLoader returns null or skips saving while it is empty, while
     * NetworkSettingLoader passes it straight to SignUtil.
     */
    protected String key;

    public SettingLoader(String appId, String sdkId) {
        this.appId = appId;
        this.sdkId = sdkId;
    }

    public abstract Map<String, CacheEntry> load(Context context, Set<String> services);

    public Map<String, CacheEntry> loadServices(Context context, String... serviceKeys) {

        // No names returns null without calling load, unlike an empty set, which FileSettingLoader
        // treats as no filter.
        if (serviceKeys == null || serviceKeys.length <= 0) {
            return null;
        }

        Set<String> services = new HashSet<String>();
        // The HashSet drops duplicate service names.
        Collections.addAll(services, serviceKeys);

        return load(context, services);
    }

    public void setKey(String key) {
        this.key = key;
    }
}
