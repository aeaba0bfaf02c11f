// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk;

public class NERtcVersion {
  public final String versionName;
  public final int versionCode;

  public NERtcVersion(String versionName, int versionCode) {
    this.versionName = versionName;
    this.versionCode = versionCode;
  }
}
