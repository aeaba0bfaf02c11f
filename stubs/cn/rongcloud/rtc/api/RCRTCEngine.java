// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api;

import android.content.Context;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.callback.RCRTCLiveCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCAVStreamType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.RongIMClient;

/**
 * The engine: init makes the local camera and microphone streams, joinRoom makes a room that holds
 * the local user (the one RongIMClient connected as) and nobody else. Callbacks come at once, on
 * the caller's thread.
 */
public class RCRTCEngine {
  public static final String DEFAULT_TAG = "RongCloudRTC";
  private static final RCRTCEngine INSTANCE = new RCRTCEngine();

  private RCRTCConfig config;
  private RCRTCCameraOutputStream videoStream;
  private RCRTCMicOutputStream audioStream;
  private RCRTCRoom room;
  private RCRTCRoomType roomType;
  private IRCRTCStatusReportListener statusReportListener;
  private boolean speakerOn = true;
  private String liveUrl;

  public static RCRTCEngine getInstance() {
    return INSTANCE;
  }

  private static String localUserId() {
    String id = RongIMClient.getInstance().getCurrentUserId();
    return id == null ? "" : id;
  }

  public void init(Context context, RCRTCConfig config) {
    this.config = config;
    videoStream = new RCRTCCameraOutputStream(localUserId(), DEFAULT_TAG);
    audioStream = new RCRTCMicOutputStream(localUserId(), DEFAULT_TAG);
  }

  public void unInit() {
    config = null;
    videoStream = null;
    audioStream = null;
    room = null;
    statusReportListener = null;
  }

  public void joinRoom(String roomId, RCRTCRoomType type, IRCRTCResultDataCallback<RCRTCRoom> callback) {
    if (config == null) {
      callback.onFailed(RTCErrorCode.RongRTCCodeEngineNotInit);
      return;
    }
    if (RongIMClient.getInstance().getCurrentConnectionStatus()
        != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
      callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
      return;
    }
    room = new RCRTCRoom(roomId, localUserId());
    roomType = type;
    callback.onSuccess(room);
  }

  public void leaveRoom(IRCRTCResultCallback callback) {
    if (room == null) {
      if (callback != null) callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
      return;
    }
    room = null;
    if (callback != null) callback.onSuccess();
  }

  public RCRTCRoom getRoom() {
    return room;
  }

  public RCRTCRoomType getRoomType() {
    return roomType;
  }

  public RCRTCCameraOutputStream getDefaultVideoStream() {
    return videoStream;
  }

  public RCRTCMicOutputStream getDefaultAudioStream() {
    return audioStream;
  }

  /**
   * Only records the flag in this stub, while the real SDK also switches audio output between
   * speaker and earpiece.
   */
  public void enableSpeaker(boolean enable) {
    speakerOn = enable;
  }

  public boolean isSpeakerOn() {
    return speakerOn;
  }

  /**
   * The listener is kept but never called here, so no statistics reports arrive, unlike the real
   * SDK, which reports them while in a room.
   */
  public void registerStatusReportListener(IRCRTCStatusReportListener listener) {
    statusReportListener = listener;
  }

  public void unregisterStatusReportListener() {
    statusReportListener = null;
  }

  public RCRTCVideoOutputStream createVideoStream(String tag, RCRTCVideoStreamConfig config) {
    RCRTCVideoOutputStream stream = new RCRTCVideoOutputStream(localUserId(), tag);
    stream.setVideoConfig(config);
    return stream;
  }

  /** Watches a room's live stream as an audience: its video stream arrives at once. */
  public void subscribeLiveStream(String url, RCRTCAVStreamType type, RCRTCLiveCallback callback) {
    // Any non-empty URL succeeds without connecting to it, while the real SDK subscribes over the
    // network and can fail there.
    if (url == null || url.isEmpty()) {
      callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
      return;
    }
    liveUrl = url;
    callback.onSuccess();
    if (type != RCRTCAVStreamType.AUDIO) callback.onVideoStreamReceived(new RCRTCVideoInputStream(url, DEFAULT_TAG));
  }

  public void unsubscribeLiveStream(String url, IRCRTCResultCallback callback) {
    boolean watching = url != null && url.equals(liveUrl);
    liveUrl = null;
    if (callback == null) return;
    if (watching) callback.onSuccess();
    else callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
  }
}
