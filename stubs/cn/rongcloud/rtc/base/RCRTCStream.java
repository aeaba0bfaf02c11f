// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.base;

/** A media stream of a user in the room: its owner, tag and kind. */
public class RCRTCStream {
  private final String userId;
  private final String tag;
  private final RCRTCMediaType mediaType;
  private RCRTCResourceState resourceState = RCRTCResourceState.NORMAL;

  public RCRTCStream(String userId, String tag, RCRTCMediaType mediaType) {
    this.userId = userId;
    this.tag = tag;
    this.mediaType = mediaType;
  }

  public String getUserId() {
    return userId;
  }

  public String getTag() {
    return tag;
  }

  public RCRTCMediaType getMediaType() {
    return mediaType;
  }

  public String getStreamId() {
    return userId + "_" + tag;
  }

  public RCRTCResourceState getResourceState() {
    return resourceState;
  }

  public void setResourceState(RCRTCResourceState state) {
    resourceState = state;
  }
}
