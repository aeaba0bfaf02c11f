// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamUserTranscoding {
  public enum NERtcLiveStreamVideoScaleMode {
    kNERtcLsModeVideoScaleFit, kNERtcLsModeVideoScaleCropFill
  }

  public long uid;
  public boolean videoPush = true;
  public boolean audioPush = true;
  public NERtcLiveStreamVideoScaleMode adaption = NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleFit;
  public int x;
  public int y;
  public int width;
  public int height;
  public int zOrder;
}
