// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk.live;

import java.util.ArrayList;

public class NERtcLiveStreamLayout {
  public int width;
  public int height;
  public int backgroundColor;
  public ArrayList<NERtcLiveStreamUserTranscoding> userTranscodingList = new ArrayList<>();
  public NERtcLiveStreamImageInfo backgroundImg;
}
