// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk.video;

public class NERtcScreenConfig {
  public int videoProfile = 2;
  public int frameRate = 7;

  @Override
  public String toString() {
    return "NERtcScreenConfig{videoProfile=" + videoProfile + ", frameRate=" + frameRate + "}";
  }
}
