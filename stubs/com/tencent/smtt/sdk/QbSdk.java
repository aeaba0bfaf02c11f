// Stand-in for the Tencent X5 browser core (its files are not served): no X5 kernel loads, so pages use android.webkit and files open no X5 reader.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
  public interface PreInitCallback {
    void onCoreInitFinished();

    void onViewInitFinished(boolean x5Loaded);
  }

  public static void initTbsSettings(Map<String, Object> settings) {
  }

  public static void setDownloadWithoutWifi(boolean enabled) {
  }

  public static boolean canLoadX5(Context context) {
    return false;
  }

  public static void reset(Context context) {
  }

  public static void setTbsListener(TbsListener listener) {
  }

  public static void initX5Environment(Context context, PreInitCallback callback) {
    if (callback != null) {
      callback.onCoreInitFinished();
      callback.onViewInitFinished(false);
    }
  }

  public static boolean isSuportOpenFile(String fileType, int mode) {
    return false;
  }

  /** Returns -1: there is no X5 file reader. */
  public static int openFileReader(Context context, String filePath, HashMap<String, String> extraParams,
      ValueCallback<String> callback) {
    return -1;
  }

  public static int openFileReaderListWithQBDownload(Context context, String filePath,
      ValueCallback<String> callback) {
    return -1;
  }
}
