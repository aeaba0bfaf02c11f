// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStream;

/** A stream of a remote user. */
public class RCRTCInputStream extends RCRTCStream {
  public RCRTCInputStream(String userId, String tag, RCRTCMediaType mediaType) {
    super(userId, tag, mediaType);
  }
}
