// Stand-in for the Tencent X5 browser core (its files are not served): there is no X5 kernel to download.
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {
  public static boolean needDownload(Context context, boolean forDebug) {
    return false;
  }

  public static boolean isDownloading() {
    return false;
  }

  public static void startDownload(Context context) {
  }
}
