// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import java.util.ArrayList;
import java.util.List;

/** Another user in the room, with the streams they publish. */
public class RCRTCRemoteUser {
  private final String userId;
  private final List<RCRTCInputStream> streams = new ArrayList<>();

  public RCRTCRemoteUser(String userId) {
    this.userId = userId;
  }

  public String getUserId() {
    return userId;
  }

  public List<RCRTCInputStream> getStreams() {
    return streams;
  }

  public RCRTCInputStream getStream(String tag, RCRTCMediaType mediaType) {
    for (RCRTCInputStream s : streams) {
      if (s.getTag().equals(tag) && s.getMediaType() == mediaType) return s;
    }
    return null;
  }

  public void switchToTinyStream(IRCRTCResultCallback callback) {
    if (callback != null) callback.onSuccess();
  }

  public void switchToNormalStream(IRCRTCResultCallback callback) {
    if (callback != null) callback.onSuccess();
  }
}
