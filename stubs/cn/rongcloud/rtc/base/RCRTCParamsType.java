// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {
  public enum RCRTCVideoResolution {
    RESOLUTION_360_640(360, 640), RESOLUTION_720_1280(720, 1280);

    private final int width;
    private final int height;

    RCRTCVideoResolution(int width, int height) {
      this.width = width;
      this.height = height;
    }

    public int getWidth() {
      return width;
    }

    public int getHeight() {
      return height;
    }
  }

  public enum RCRTCVideoFps {
    Fps_10(10), Fps_15(15), Fps_30(30);

    private final int fps;

    RCRTCVideoFps(int fps) {
      this.fps = fps;
    }

    public int getFps() {
      return fps;
    }
  }
}
