// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import java.util.List;

public abstract class IRCRTCRoomEventsListener {
  public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {}

  public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {}

  public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {}

  public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {}

  public void onUserJoined(RCRTCRemoteUser remoteUser) {}

  public void onUserLeft(RCRTCRemoteUser remoteUser) {}

  public void onUserOffline(RCRTCRemoteUser remoteUser) {}

  public void onLeaveRoom(int reasonCode) {}

  public void onFirstRemoteVideoFrame(String userId, String tag) {}
}
