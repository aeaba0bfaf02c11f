// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCAudioInputStream extends RCRTCInputStream {
  public RCRTCAudioInputStream(String userId, String tag) {
    super(userId, tag, RCRTCMediaType.AUDIO);
  }
}
