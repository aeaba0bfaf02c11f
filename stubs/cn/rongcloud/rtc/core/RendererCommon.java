// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.core;

public class RendererCommon {
  public enum ScalingType {
    SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
  }
}
