// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

public class NERtcParameters {
  public static final String KEY_VIDEO_ENCODE_MODE = "key_video_encode_mode";

  private final Map<String, Object> values = new HashMap<>();

  public void set(String key, Object value) {
    values.put(key, value);
  }

  public Object get(String key) {
    return values.get(key);
  }
}
