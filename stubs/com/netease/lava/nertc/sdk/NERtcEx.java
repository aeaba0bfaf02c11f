// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import com.netease.lava.nertc.sdk.audio.NERtcAudioProcessObserver;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The engine. init keeps the callback; joinChannel makes a channel with only the local user in it
 * and reports onJoinChannel at once. Calls return 0 (success) or an error code when the engine is
 * not initialised or not in a channel; callbacks come on the caller's thread.
 */
public class NERtcEx extends NERtc {
  public static final int ERR_NOT_INITIALIZED = 30001;
  public static final int ERR_INVALID_STATE = 30005;
  public static final int ERR_NOT_FOUND = 30004;

  private static final NERtcEx INSTANCE = new NERtcEx();

  private NERtcCallback callback;
  private NERtcParameters parameters;
  private NERtcVideoConfig videoConfig = new NERtcVideoConfig();
  private NERtcStatsObserver statsObserver;
  private NERtcAudioProcessObserver audioProcessObserver;
  private String channelName;
  private long localUid;
  private boolean joined;
  private int channelProfile;
  private int clientRole;
  private boolean localAudio;
  private boolean localVideo;
  private boolean localAudioMuted;
  private boolean localVideoMuted;
  private boolean speakerphoneOn = true;
  private boolean screenCapture;
  private boolean dualStream;
  private NERtcVideoView localCanvas;
  private final Map<Long, NERtcVideoView> remoteCanvas = new HashMap<>();
  private final Map<Long, NERtcVideoView> remoteSubCanvas = new HashMap<>();
  private final Set<Long> subscribedSubStreams = new HashSet<>();
  private final Map<String, NERtcLiveStreamTaskInfo> liveTasks = new HashMap<>();

  public static NERtcEx getInstance() {
    return INSTANCE;
  }

  public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
    if (appKey == null || appKey.isEmpty()) throw new IllegalArgumentException("appKey is empty");
    if (callback == null) throw new IllegalArgumentException("callback is null");
    this.callback = callback;
  }

  public void release() {
    callback = null;
    joined = false;
    channelName = null;
    liveTasks.clear();
    remoteCanvas.clear();
    remoteSubCanvas.clear();
    subscribedSubStreams.clear();
    localCanvas = null;
    statsObserver = null;
    audioProcessObserver = null;
  }

  @Override
  public void setParameters(NERtcParameters parameters) {
    this.parameters = parameters;
  }

  @Override
  public int setLocalVideoConfig(NERtcVideoConfig config) {
    videoConfig = config;
    return 0;
  }

  @Override
  public int setAudioProfile(int profile, int scenario) {
    return 0;
  }

  @Override
  public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe) {
    return joined ? 0 : ERR_INVALID_STATE;
  }

  public int setChannelProfile(int profile) {
    if (joined) return ERR_INVALID_STATE;
    channelProfile = profile;
    return 0;
  }

  public int setClientRole(int role) {
    int old = clientRole;
    clientRole = role;
    if (joined && callback != null && old != role) callback.onClientRoleChange(old, role);
    return 0;
  }

  public int joinChannel(String token, String channelName, long uid) {
    if (callback == null) return ERR_NOT_INITIALIZED;
    if (joined) return ERR_INVALID_STATE;
    if (channelName == null || channelName.isEmpty()) return ERR_INVALID_STATE;
    this.channelName = channelName;
    this.localUid = uid;
    joined = true;
    // The id comes from the name's hash with the sign bit cleared, so it is never negative (a name
    // "a" hashes to 97, giving 97); the SDK does not derive its channel id from the name this way.
    long channelId = channelName.hashCode() & 0x7fffffffL;
    callback.onJoinChannel(0, channelId, 0, uid);
    return 0;
  }

  public int leaveChannel() {
    if (!joined) return ERR_INVALID_STATE;
    joined = false;
    channelName = null;
    liveTasks.clear();
    if (callback != null) callback.onLeaveChannel(0);
    return 0;
  }

  /**
   * Returns success, but no camera starts and nothing is drawn into the local canvas, unlike the
   * SDK, which shows the preview there.
   */
  public int startVideoPreview() {
    return callback == null ? ERR_NOT_INITIALIZED : 0;
  }

  public int enableLocalAudio(boolean enable) {
    localAudio = enable;
    return 0;
  }

  public int enableLocalVideo(boolean enable) {
    localVideo = enable;
    return 0;
  }

  public int muteLocalAudioStream(boolean mute) {
    localAudioMuted = mute;
    return 0;
  }

  public int muteLocalVideoStream(boolean mute) {
    localVideoMuted = mute;
    return 0;
  }

  public int setSpeakerphoneOn(boolean on) {
    speakerphoneOn = on;
    return 0;
  }

  public boolean isSpeakerphoneOn() {
    return speakerphoneOn;
  }

  public int enableAudioVolumeIndication(boolean enable, int interval) {
    // Both arguments are ignored and no volume callbacks ever follow, whereas the SDK then reports
    // volumes at the given interval.
    return 0;
  }

  public int enableDualStreamMode(boolean enable) {
    dualStream = enable;
    return 0;
  }

  public int switchCamera() {
    // Only the frontCamera flag flips, on the config object last given to setLocalVideoConfig, so
    // the caller's own object changes too; the SDK switches the real camera.
    videoConfig.frontCamera = !videoConfig.frontCamera;
    return 0;
  }

  public int setupLocalVideoCanvas(NERtcVideoView view) {
    localCanvas = view;
    return 0;
  }

  public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
    if (view == null) remoteCanvas.remove(uid);
    else remoteCanvas.put(uid, view);
    return 0;
  }

  public int setupRemoteSubStreamVideoCanvas(NERtcVideoView view, long uid) {
    if (view == null) remoteSubCanvas.remove(uid);
    else remoteSubCanvas.put(uid, view);
    return 0;
  }

  public int subscribeRemoteSubStreamVideo(long uid, boolean subscribe) {
    if (!joined) return ERR_INVALID_STATE;
    if (subscribe) subscribedSubStreams.add(uid);
    else subscribedSubStreams.remove(uid);
    return 0;
  }

  /**
   * The config, intent and projection callback are ignored and nothing is captured or sent; only a
   * flag is set, where the SDK would share the screen.
   */
  public int startScreenCapture(NERtcScreenConfig config, Intent data, MediaProjection.Callback projectionCallback) {
    if (!joined) return ERR_INVALID_STATE;
    screenCapture = true;
    return 0;
  }

  public void stopScreenCapture() {
    screenCapture = false;
  }

  public void setAudioProcessObserver(NERtcAudioProcessObserver observer) {
    audioProcessObserver = observer;
  }

  public void setStatsObserver(NERtcStatsObserver observer) {
    statsObserver = observer;
  }

  public int addLiveStreamTask(NERtcLiveStreamTaskInfo info, AddLiveTaskCallback cb) {
    int result;
    if (!joined) result = ERR_INVALID_STATE;
    else if (info == null || info.taskId == null || info.url == null || info.url.isEmpty()) result = ERR_NOT_FOUND;
    else {
      liveTasks.put(info.taskId, info);
      result = 0;
    }
    if (cb != null) cb.onAddLiveStreamTask(info == null ? null : info.taskId, result);
    return result;
  }

  public int updateLiveStreamTask(NERtcLiveStreamTaskInfo info, UpdateLiveTaskCallback cb) {
    int result;
    if (!joined) result = ERR_INVALID_STATE;
    else if (info == null || !liveTasks.containsKey(info.taskId)) result = ERR_NOT_FOUND;
    else {
      liveTasks.put(info.taskId, info);
      result = 0;
    }
    if (cb != null) cb.onUpdateLiveStreamTask(info == null ? null : info.taskId, result);
    return result;
  }

  public int removeLiveStreamTask(String taskId, DeleteLiveTaskCallback cb) {
    int result = liveTasks.remove(taskId) != null ? 0 : ERR_NOT_FOUND;
    if (cb != null) cb.onDeleteLiveStreamTask(taskId, result);
    return result;
  }

  public NERtcLiveStreamTaskInfo getLiveStreamTask(String taskId) {
    return liveTasks.get(taskId);
  }

  public boolean isInChannel() {
    return joined;
  }

  public String getChannelName() {
    return channelName;
  }

  public long getLocalUid() {
    return localUid;
  }
}
