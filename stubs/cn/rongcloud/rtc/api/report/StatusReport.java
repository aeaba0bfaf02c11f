// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.report;

/** Connection statistics of the local user. */
public class StatusReport {
  public String networkType = "unknown";
  public int networkQuality = -1;
}
