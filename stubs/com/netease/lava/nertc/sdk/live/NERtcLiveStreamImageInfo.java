// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamImageInfo {
  public String url;
  public int x;
  public int y;
  public int width;
  public int height;
}
