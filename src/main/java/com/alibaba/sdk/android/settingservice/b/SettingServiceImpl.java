/*
 * Reads typed setting values for one appId/sdkId from a ServiceClient cache, and asks the client
 * to refresh or load them. Every getter goes through readCache. It fetches the CacheEntry, rejects
 * it after its ttl unless focus is set, and converts conf to the requested type. Scalar types need
 * conf to hold exactly one key; any other class is bound from the whole object by fastjson. The
 * Initializer setters forward to the client and return this for chaining. setApplication also
 * registers the process-wide resume hook in ServiceManager.
 */
package com.alibaba.sdk.android.settingservice.b;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.logger.ILog;
import com.alibaba.sdk.android.settingservice.EmasSettingService;
import com.alibaba.sdk.android.settingservice.Initializer;
import com.alibaba.sdk.android.settingservice.PreLoader;
import com.alibaba.sdk.android.settingservice.SettingCallback;
import com.alibaba.sdk.android.settingservice.SettingServiceLog;
import com.alibaba.sdk.android.settingservice.a.ChangeListener;
import com.alibaba.sdk.android.settingservice.a.ServiceClient;

import org.json.JSONException;

public class SettingServiceImpl extends EmasSettingService {

    private static final ILog log = SettingServiceLog.getLogger("EmasSettingService");

    private final ServiceClient client;

    /**
     * Package-private, so instances come from ServiceManager.getOrCreate, which keeps one per
     * appId/sdkId.
     */
    SettingServiceImpl(String appId, String sdkId) {
        client = new ServiceClient(appId, sdkId);
    }

    @Override
    public <T> T getOrLoad(final String key, final Class<T> clazz, T def, boolean focus) {

        // The first read passes null as the default, so a missing or unreadable cache can be told
        // apart from a real value.
        T t = readCache(key, clazz, null, focus);
        if(t == null) {
            // On a miss it blocks on a synchronous load and reads again, now with def. On a hit it
            // returns the cached value and only triggers a refresh.
            client.loadSync(key);
            return readCache(key, clazz, def, focus);
        } else {
            client.refresh(key);
            return t;
        }
    }

    @Override
    public void init() {
        client.start();
    }

    @Override
    public Initializer setContext(Context context) {
        client.setContext(context);
        return this;
    }

    @Override
    public Initializer setApplication(Application application) {
        client.setApplication(application);
        ServiceManager.getInstance().register(application);
        return this;
    }

    @Override
    public Initializer setHttps(boolean https) {
        client.setHttps(https);
        return this;
    }

    @Override
    public Initializer setCustom(String custom) {
        client.setCustom(custom);
        return this;
    }

    @Override
    public Initializer setSdkVersion(String sdkVersion) {
        client.setSdkVersion(sdkVersion);
        return this;
    }

    @Override
    public Initializer setAppVersion(String appVersion) {
        client.setAppVersion(appVersion);
        return this;
    }

    @Override
    public PreLoader addPreload(String key) {
        return preload(key);
    }

    public SettingServiceImpl preload(String key) {
        client.preload(key);
        return this;
    }

    @Override
    public <T> T get(final String key, final Class<T> clazz, T def) {

        // focus is true, so the ttl check is skipped: an expired cached value is still returned,
        // while refresh asks the client to update it.
        T v = readCache(key, clazz, def, true);
        client.refresh(key);

        return v;
    }

    @Override
    public <T> T get(final String key, final Class<T> clazz) {
        return get(key, clazz, null);
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return get(key, Boolean.class, def);
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int def) {
        return get(key, Integer.class, def);
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    @Override
    public long getLong(String key, long def) {
        return get(key, Long.class, def);
    }

    @Override
    public double getDouble(String key) {
        return getDouble(key, 0.0);
    }

    @Override
    public double getDouble(String key, double def) {
        return get(key, Double.class, def);
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0.0f);
    }

    @Override
    public float getFloat(String key, float def) {
        return get(key, Float.class, def);
    }

    @Override
    public String getString(String key) {
        // Example: getString on a key with no usable cache returns "" rather than null.
        return getString(key, "");
    }

    @Override
    public String getString(String key, String def) {
        return get(key, String.class, def);
    }

    @Override
    public <T> void getAsync(final String key, final Class<T> clazz, final SettingCallback<T> callback) {
        // The ttl check is applied here, so an expired value counts as missing.
        final T cache = readCache(key, clazz, null, false);
        if (callback != null) {
            // A one-element array lets the anonymous listener read a flag set in the enclosing
            // method.
            final boolean[] notified = new boolean[1];
            if (cache != null) {
                callback.onSuccess(key, cache);
                notified[0] = true;
            }
            // The listener reports only when nothing was delivered from cache. A cached hit gets
            // exactly one onSuccess; a miss gets onSuccess or onFail once the listener fires.
            client.requestUpdate(key, new ChangeListener() {
                @Override
                public void onChanged() {
                    T newCache = readCache(key, clazz, null, false);
                    if (notified[0]) {
                        return;
                    }
                    if (newCache != null) {
                        callback.onSuccess(key, newCache);
                    } else {
                        callback.onFail();
                    }
                }
            });
        } else {
            // With no callback there is nothing to deliver, so the call only schedules a refresh.
            client.refresh(key);
        }
    }

    public void refresh() {
        // Passes a null key to ServiceClient.refresh; ServiceManager calls this on every activity
        // resume.
        client.refresh(null);
    }

    private <T> T readCache(String key, Class<T> clazz, T def, boolean focus) {

        CacheEntry c = client.getCache(key);
        if (c == null) {
            return def;
        }

        if (c.conf == null) {
            return def;
        }
        // Example: ttl 10000, startTime 1000 and now 12000 give a diff of 11000, which is at least
        // 10000, so def is returned. abs makes a clock set backwards count as age too.
        if (!focus && c.ttl > 0) {
            long diff = Math.abs(System.currentTimeMillis() - c.startTime);
            if (diff >= c.ttl) {
                return def;
            }
        }

        if (clazz == String.class || clazz == Integer.class || clazz == Long.class
                || clazz == Boolean.class || clazz == Double.class || clazz == Float.class) {

            // Example: conf {"k":5} read as Integer returns 5. conf {"a":1,"b":2} is ambiguous, so
            // def is returned.
            if (c.conf.length() != 1) {
                log.f("service: " + key + " get " + clazz.getSimpleName() + " error." +
                        " excepted one " + clazz.getSimpleName() + " config," +
                        " but actually " + c.conf.toString());
                return def;
            }

            String theKey = (String) c.conf.keys().next();
            try {
                if (clazz == String.class) {
                    return (T) c.conf.getString(theKey);
                } else if (clazz == Integer.class) {
                    return (T) Integer.valueOf(c.conf.getInt(theKey));
                } else if (clazz == Long.class) {
                    return (T) Long.valueOf(c.conf.getLong(theKey));
                } else if (clazz == Boolean.class) {
                    return (T) Boolean.valueOf(c.conf.getBoolean(theKey));
                } else if (clazz == Double.class) {
                    return (T) Double.valueOf(c.conf.getDouble(theKey));
                } else if (clazz == Float.class) {
                    // Read as double and narrowed, because JSONObject has no float getter.
                    return (T) Float.valueOf((float) c.conf.getDouble(theKey));
                }
            } catch (JSONException e) {
                log.b("service: " + key + "get " + clazz.getSimpleName() + "error. ", e);
                return def;
            }
        }
        try {
            // Other types are bound from the whole conf
            // object by fastjson; any failure returns def.
            return JSON.parseObject(c.conf.toString(), clazz);
        } catch (Throwable e) {
            log.b("service: " + key + "get " + clazz.getSimpleName() + "error. ", e);
        }

        return def;
    }

}
