// Stand-in for the Tencent X5 browser core (its files are not served): kernel download events, which the stand-in never sends.
package com.tencent.smtt.sdk;

public interface TbsListener {
  void onDownloadFinish(int result);

  void onInstallFinish(int result);

  void onDownloadProgress(int progress);
}
