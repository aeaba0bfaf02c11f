// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk;

import android.graphics.Rect;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

/**
 * NERtcEx here never calls any of these methods, since it holds only an NERtcCallback and reports
 * just onJoinChannel, onLeaveChannel and onClientRoleChange; the SDK reports errors, media and
 * connection events through them.
 */
public interface NERtcCallbackEx extends NERtcCallback {
  void onError(int code);

  void onWarning(int code);

  void onReJoinChannel(int result, long channelId);

  void onFirstVideoDataReceived(long uid);

  void onFirstAudioDataReceived(long uid);

  void onFirstVideoFrameDecoded(long uid, int width, int height);

  void onFirstAudioFrameDecoded(long uid);

  void onVideoDeviceStageChange(int state);

  void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType);

  void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType);

  void onConnectionStateChanged(int state, int reason);

  void onConnectionTypeChanged(int newConnectionType);

  void onReconnectingStart();

  void onLiveStreamState(String taskId, String pushUrl, int liveState);

  void onLocalAudioVolumeIndication(int volume);

  void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume);

  void onCameraFocusChanged(Rect rect);

  void onCameraExposureChanged(Rect rect);

  void onUserVideoMute(long uid, boolean muted);

  void onUserAudioMute(long uid, boolean muted);

  void onAudioMixingStateChanged(int reason);

  void onAudioMixingTimestampUpdate(long timestampMs);

  void onAudioDeviceChanged(int selected);

  void onAudioDeviceStateChange(int deviceType, int deviceState);

  void onAudioEffectFinished(int effectId);

  void onAudioRecording(int code, String filePath);

  void onMediaRelayStatesChange(int state, String channelName);

  void onMediaRelayReceiveEvent(int event, int code, String channelName);

  void onUserSubStreamVideoStart(long uid, int maxProfile);

  void onUserSubStreamVideoStop(long uid);

  void onUserVideoProfileUpdate(long uid, int maxProfile);

  void onRecvSEIMsg(long uid, String seiMsg);
}
