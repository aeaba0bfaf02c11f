// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStream;

/** A stream of the local user. */
public class RCRTCOutputStream extends RCRTCStream {
  public RCRTCOutputStream(String userId, String tag, RCRTCMediaType mediaType) {
    super(userId, tag, mediaType);
  }
}
