// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.report.StatusReport;
import java.util.HashMap;

public abstract class IRCRTCStatusReportListener {
  public void onConnectionStats(StatusReport statusReport) {}

  public void onAudioInputLevel(String audioLevel) {}

  public void onAudioReceivedLevel(HashMap<String, String> audioLevel) {}
}
