// Stand-in for the Aliyun TLog remote log (no registry serves the SDK): writes to the device log at or above the set level.
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

public class TLogService {
  private static volatile TLogLevel level = TLogLevel.INFO;

  public static void updateLogLevel(TLogLevel newLevel) {
    level = newLevel;
  }

  public static void logv(String module, String tag, String msg) {
    log(TLogLevel.VERBOSE, Log.VERBOSE, module, tag, msg);
  }

  public static void logd(String module, String tag, String msg) {
    log(TLogLevel.DEBUG, Log.DEBUG, module, tag, msg);
  }

  public static void logi(String module, String tag, String msg) {
    log(TLogLevel.INFO, Log.INFO, module, tag, msg);
  }

  public static void logw(String module, String tag, String msg) {
    log(TLogLevel.WARN, Log.WARN, module, tag, msg);
  }

  public static void loge(String module, String tag, String msg) {
    log(TLogLevel.ERROR, Log.ERROR, module, tag, msg);
  }

  private static void log(TLogLevel at, int priority, String module, String tag, String msg) {
    if (at.ordinal() >= level.ordinal()) {
      Log.println(priority, module + "/" + tag, msg == null ? "" : msg);
    }
  }
}
