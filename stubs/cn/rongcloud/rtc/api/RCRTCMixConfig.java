// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.base.RCRTCStream;
import java.util.ArrayList;
import java.util.List;

/** How the streams of a live room are mixed into one picture. */
public class RCRTCMixConfig {
  public enum MixLayoutMode {
    CUSTOM, SUSPENSION, ADAPTIVE
  }

  public enum VideoRenderMode {
    CROP, WHOLE
  }

  private MixLayoutMode layoutMode = MixLayoutMode.SUSPENSION;
  private transient RCRTCStream hostVideoStream;
  private MediaConfig mediaConfig;
  private List<CustomLayoutList.CustomLayout> customLayouts = new ArrayList<>();

  public void setLayoutMode(MixLayoutMode mode) {
    layoutMode = mode;
  }

  public MixLayoutMode getLayoutMode() {
    return layoutMode;
  }

  public void setHostVideoStream(RCRTCStream stream) {
    hostVideoStream = stream;
  }

  public RCRTCStream getHostVideoStream() {
    return hostVideoStream;
  }

  public void setMediaConfig(MediaConfig config) {
    mediaConfig = config;
  }

  public MediaConfig getMediaConfig() {
    return mediaConfig;
  }

  public void setCustomLayouts(List<CustomLayoutList.CustomLayout> layouts) {
    customLayouts = layouts;
  }

  public List<CustomLayoutList.CustomLayout> getCustomLayouts() {
    return customLayouts;
  }

  public static class MediaConfig {
    private VideoConfig videoConfig;

    public void setVideoConfig(VideoConfig config) {
      videoConfig = config;
    }

    public VideoConfig getVideoConfig() {
      return videoConfig;
    }

    public static class VideoConfig {
      private VideoLayout videoLayout;
      private VideoExtend extend;

      public void setVideoLayout(VideoLayout layout) {
        videoLayout = layout;
      }

      public VideoLayout getVideoLayout() {
        return videoLayout;
      }

      public void setExtend(VideoExtend extend) {
        this.extend = extend;
      }

      public VideoExtend getExtend() {
        return extend;
      }

      public static class VideoLayout {
        private int width;
        private int height;
        private int fps;

        public void setWidth(int width) {
          this.width = width;
        }

        public int getWidth() {
          return width;
        }

        public void setHeight(int height) {
          this.height = height;
        }

        public int getHeight() {
          return height;
        }

        public void setFps(int fps) {
          this.fps = fps;
        }

        public int getFps() {
          return fps;
        }
      }

      public static class VideoExtend {
        private final VideoRenderMode renderMode;

        public VideoExtend(VideoRenderMode renderMode) {
          this.renderMode = renderMode;
        }

        public VideoRenderMode getRenderMode() {
          return renderMode;
        }
      }
    }
  }

  public static class CustomLayoutList {
    public static class CustomLayout {
      private transient RCRTCStream videoStream;
      private String userId;
      private int x;
      private int y;
      private int width;
      private int height;

      public void setVideoStream(RCRTCStream stream) {
        videoStream = stream;
        userId = stream == null ? null : stream.getUserId();
      }

      public RCRTCStream getVideoStream() {
        return videoStream;
      }

      public void setX(int x) {
        this.x = x;
      }

      public int getX() {
        return x;
      }

      public void setY(int y) {
        this.y = y;
      }

      public int getY() {
        return y;
      }

      public void setWidth(int width) {
        this.width = width;
      }

      public int getWidth() {
        return width;
      }

      public void setHeight(int height) {
        this.height = height;
      }

      public int getHeight() {
        return height;
      }
    }
  }
}
