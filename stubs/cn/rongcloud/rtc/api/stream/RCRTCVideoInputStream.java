// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;

public class RCRTCVideoInputStream extends RCRTCInputStream {
  private RCRTCStreamType streamType = RCRTCStreamType.NORMAL;
  private RCRTCVideoView videoView;

  public RCRTCVideoInputStream(String userId, String tag) {
    super(userId, tag, RCRTCMediaType.VIDEO);
  }

  public void setStreamType(RCRTCStreamType type) {
    streamType = type;
  }

  public RCRTCStreamType getStreamType() {
    return streamType;
  }

  public void setVideoView(RCRTCVideoView view) {
    videoView = view;
  }

  public RCRTCVideoView getVideoView() {
    return videoView;
  }
}
