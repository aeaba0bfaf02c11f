// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamTaskInfo {
  public enum NERtcLiveStreamMode {
    kNERtcLsModeVideo, kNERtcLsModeAudio
  }

  public String taskId;
  public String url;
  public boolean serverRecordEnabled;
  public NERtcLiveStreamMode liveMode = NERtcLiveStreamMode.kNERtcLsModeVideo;
  public NERtcLiveStreamLayout layout;
}
