// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk.stats;

public interface NERtcStatsObserver {
  void onRtcStats(NERtcStats stats);

  void onLocalAudioStats(NERtcAudioSendStats stats);

  void onRemoteAudioStats(NERtcAudioRecvStats[] stats);

  void onLocalVideoStats(NERtcVideoSendStats stats);

  void onRemoteVideoStats(NERtcVideoRecvStats[] stats);

  void onNetworkQuality(NERtcNetworkQualityInfo[] stats);
}
