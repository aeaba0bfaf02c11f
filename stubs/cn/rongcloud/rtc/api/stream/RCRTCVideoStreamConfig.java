// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCRTCVideoStreamConfig {
  private final RCRTCParamsType.RCRTCVideoResolution resolution;
  private final RCRTCParamsType.RCRTCVideoFps fps;
  private final int minRate;
  private final int maxRate;

  private RCRTCVideoStreamConfig(Builder b) {
    resolution = b.resolution;
    fps = b.fps;
    minRate = b.minRate;
    maxRate = b.maxRate;
  }

  public RCRTCParamsType.RCRTCVideoResolution getVideoResolution() {
    return resolution;
  }

  public RCRTCParamsType.RCRTCVideoFps getVideoFps() {
    return fps;
  }

  public int getMinRate() {
    return minRate;
  }

  public int getMaxRate() {
    return maxRate;
  }

  public static class Builder {
    private RCRTCParamsType.RCRTCVideoResolution resolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_360_640;
    private RCRTCParamsType.RCRTCVideoFps fps = RCRTCParamsType.RCRTCVideoFps.Fps_15;
    private int minRate;
    private int maxRate;

    public static Builder create() {
      return new Builder();
    }

    public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution value) {
      resolution = value;
      return this;
    }

    public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps value) {
      fps = value;
      return this;
    }

    public Builder setMinRate(int value) {
      minRate = value;
      return this;
    }

    public Builder setMaxRate(int value) {
      maxRate = value;
      return this;
    }

    public RCRTCVideoStreamConfig build() {
      return new RCRTCVideoStreamConfig(this);
    }
  }
}
