// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType {
  NORMAL, TINY
}
