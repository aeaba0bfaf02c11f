/*
 * Persists cache entries for an appId/sdkId as a file in app internal storage and reads them back.
 * save turns entries with positive ttl into a JSON array, passes it through CipherUtil.encrypt
 * with the inherited key, and overwrites the file. load reverses that and can filter by service
 * names. Both need a non-null Context, a non-empty sdkId and a key from setKey. Both are
 * synchronized on the instance, so one loader never reads while it is writing.
 */
package com.alibaba.sdk.android.settingservice.c;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.settingservice.b.CacheEntry;
import com.alibaba.sdk.android.settingservice.d.CipherUtil;
import com.alibaba.sdk.android.settingservice.d.HashUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class FileSettingLoader extends SettingLoader {

    /**
     * Hash of appId that names the storage directory; getFileName falls back to the raw appId when
     * the hash is empty.
     */
    private final String hashedName;

    public FileSettingLoader(String appId, String sdkId) {
        super(appId, sdkId);

        hashedName = HashUtil.hash(appId.getBytes());
    }

    private String getFileName() {
        return TextUtils.isEmpty(hashedName) ? appId : hashedName;
    }

    private String toJson(Map<String, CacheEntry> entries) {

        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, CacheEntry> entry : entries.entrySet()) {
            CacheEntry ce = entry.getValue();
            // Only entries with positive ttl are written, so entries that never expire are not
            // kept across restarts.
            if (ce.ttl > 0) {
                jsonArray.put(ce.toJson());
            }
        }
        return jsonArray.toString();
    }

    private File getStorageDir(Context context) {
        // The path is built under getFilesDir and ends with getFileName, giving one directory per
        // appId; load and save keep one file per sdkId inside it.
        File file = context.getFilesDir();
        return new File(
                file.getAbsolutePath()
                        + File.pathSeparator
                        + "emas"
                        + File.pathSeparator
                        + "settingservice"
                        + File.pathSeparator
                        + getFileName());
    }

    public Map<String, CacheEntry> loadAll(Context context) {
        return load(context, null);
    }

    @Override
    public synchronized Map<String, CacheEntry> load(Context context, Set<String> services) {

        if (context == null) {
            return null;
        }

        File dir = getStorageDir(context);
        // A missing directory, sdkId, file or key all return null, the same result as an empty
        // store.
        if (!dir.exists()) {
            return null;
        }

        if (TextUtils.isEmpty(sdkId)) {
            return null;
        }

        File file = new File(dir, sdkId);
        if (!file.exists()) {
            return null;
        }

        if (TextUtils.isEmpty(key)) {
            return null;
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            char[] chars = new char[1024 * 4];
            StringBuilder sb = new StringBuilder();

            int size = 0;
            // The whole file is read in 4096-char chunks before decrypt, because the stored text
            // is processed as one string.
            while ((size = reader.read(chars)) > 0) {
                sb.append(chars, 0, size);
            }

            // An empty decrypt result, or an empty array, falls through to the final return null.
            String jsonStr = CipherUtil.decrypt(key, sb.toString());
            if (!TextUtils.isEmpty(jsonStr)) {

                JSONArray jsonArray = new JSONArray(jsonStr);
                if (jsonArray.length() > 0) {
                    Map<String, CacheEntry> caches = new HashMap<String, CacheEntry>();
                    for (int i = 0; i != jsonArray.length(); ++i) {
                        CacheEntry entry = CacheEntry.parse(jsonArray.optJSONObject(i));
                        if (entry == null) {
                            continue;
                        }
                        // A null or empty services set means no filter; loadAll relies on this by
                        // passing null.
                        if (services != null
                                && !services.isEmpty()
                                && !services.contains(entry.getService())) {
                            continue;
                        }

                        // If a service name appears twice, the later array element replaces the
                        // earlier one.
                        caches.put(entry.getService(), entry);
                    }

                    return caches;
                }
            }
        } catch (FileNotFoundException e) {
            // Any read or parse failure returns null, and the reader is still closed in finally.
            return null;
        } catch (IOException e) {
            return null;
        } catch (JSONException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        return null;
    }

    public synchronized void save(Context context, Map<String, CacheEntry> entries) {
        if (context == null) {
            return;
        }

        File dir = getStorageDir(context);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return;
            }
        }

        if (TextUtils.isEmpty(sdkId)) {
            return;
        }

        File file = new File(dir, sdkId);

        // Saving a null or empty map deletes the file, so a cleared cache does not come back on
        // the next load. The directory has already been created by this point.
        if (entries == null || entries.isEmpty()) {
            if (file.exists()) {
                file.delete();
            }

            return;
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        String jsonStr = toJson(entries);
        String cipherText = CipherUtil.encrypt(key, jsonStr);

        if (TextUtils.isEmpty(cipherText)) {
            return;
        }

        BufferedWriter writer = null;
        try {
            // append is false, so the file is truncated and holds only the latest snapshot.
            writer = new BufferedWriter(new FileWriter(file, false));
            writer.write(cipherText);
            writer.flush();
        } catch (IOException e) {
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
