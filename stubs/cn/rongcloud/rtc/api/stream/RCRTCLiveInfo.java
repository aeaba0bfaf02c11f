// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;

/** The live stream of a room the local user published to. */
public class RCRTCLiveInfo {
  private final String roomId;
  private final String userId;
  private final String liveUrl;
  private transient RCRTCMixConfig mixConfig;

  public RCRTCLiveInfo(String roomId, String userId, String liveUrl) {
    this.roomId = roomId;
    this.userId = userId;
    this.liveUrl = liveUrl;
  }

  public String getRoomId() {
    return roomId;
  }

  public String getUserId() {
    return userId;
  }

  public String getLiveUrl() {
    return liveUrl;
  }

  public RCRTCMixConfig getMixConfig() {
    return mixConfig;
  }

  public void setMixConfig(RCRTCMixConfig config, IRCRTCResultCallback callback) {
    mixConfig = config;
    if (callback != null) callback.onSuccess();
  }
}
