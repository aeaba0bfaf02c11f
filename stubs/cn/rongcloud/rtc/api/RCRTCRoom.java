// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import java.util.ArrayList;
import java.util.List;

/** A joined room: the local user and the others (none join a local room). */
public class RCRTCRoom {
  private final String roomId;
  private final RCRTCLocalUser localUser;
  private final List<RCRTCRemoteUser> remoteUsers = new ArrayList<>();
  private IRCRTCRoomEventsListener listener;

  RCRTCRoom(String roomId, String localUserId) {
    this.roomId = roomId;
    this.localUser = new RCRTCLocalUser(this, localUserId);
  }

  public String getRoomId() {
    return roomId;
  }

  public RCRTCLocalUser getLocalUser() {
    return localUser;
  }

  public List<RCRTCRemoteUser> getRemoteUsers() {
    return remoteUsers;
  }

  public RCRTCRemoteUser getRemoteUser(String userId) {
    for (RCRTCRemoteUser u : remoteUsers) {
      if (u.getUserId().equals(userId)) return u;
    }
    return null;
  }

  public void registerRoomListener(IRCRTCRoomEventsListener listener) {
    this.listener = listener;
  }

  public IRCRTCRoomEventsListener getRoomListener() {
    return listener;
  }
}
