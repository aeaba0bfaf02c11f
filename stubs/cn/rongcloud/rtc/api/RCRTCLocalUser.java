// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RCRTCStream;
import cn.rongcloud.rtc.base.RTCErrorCode;
import java.util.ArrayList;
import java.util.List;

/** The local user of the room: what it publishes and what it subscribes to. */
public class RCRTCLocalUser {
  private final RCRTCRoom room;
  private final String userId;
  private final List<RCRTCOutputStream> streams = new ArrayList<>();
  private final List<RCRTCStream> subscribed = new ArrayList<>();

  RCRTCLocalUser(RCRTCRoom room, String userId) {
    this.room = room;
    this.userId = userId;
  }

  public String getUserId() {
    return userId;
  }

  /** The streams published so far. */
  public List<RCRTCOutputStream> getStreams() {
    return streams;
  }

  public List<RCRTCStream> getSubscribedStreams() {
    return subscribed;
  }

  private void publish(RCRTCOutputStream stream) {
    if (stream != null && !streams.contains(stream)) streams.add(stream);
  }

  /**
   * Publishing only records the streams in the local list and sends no media, unlike the real SDK,
   * which publishes them to its server.
   */
  public void publishDefaultStreams(IRCRTCResultCallback callback) {
    RCRTCEngine engine = RCRTCEngine.getInstance();
    publish(engine.getDefaultVideoStream());
    publish(engine.getDefaultAudioStream());
    if (callback != null) callback.onSuccess();
  }

  public void publishDefaultLiveStreams(IRCRTCResultDataCallback<RCRTCLiveInfo> callback) {
    publishDefaultStreams(null);
    if (callback != null) {
      // This URL is composed locally from the room and user ids, while the real SDK returns one
      // issued by its server.
      callback.onSuccess(new RCRTCLiveInfo(room.getRoomId(), userId, "rtc-live://" + room.getRoomId() + "/" + userId));
    }
  }

  public void publishStream(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
    if (stream == null) {
      if (callback != null) callback.onFailed(RTCErrorCode.RongRTCCodeEngineNotInit);
      return;
    }
    publish(stream);
    if (callback != null) callback.onSuccess();
  }

  public void unpublishStream(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
    streams.remove(stream);
    if (callback != null) callback.onSuccess();
  }

  public void subscribeStreams(List<? extends RCRTCStream> list, IRCRTCResultCallback callback) {
    for (RCRTCStream s : list) {
      if (!subscribed.contains(s)) subscribed.add(s);
    }
    if (callback != null) callback.onSuccess();
  }

  public void subscribeStream(RCRTCStream stream, IRCRTCResultCallback callback) {
    if (stream != null && !subscribed.contains(stream)) subscribed.add(stream);
    if (callback != null) callback.onSuccess();
  }

  public void unsubscribeStreams(List<? extends RCRTCStream> list, IRCRTCResultCallback callback) {
    subscribed.removeAll(list);
    if (callback != null) callback.onSuccess();
  }
}
