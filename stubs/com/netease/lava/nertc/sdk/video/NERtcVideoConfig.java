// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {
  public int width = 640;
  public int height = 360;
  public int frameRate = 15;
  public boolean frontCamera = true;
}
