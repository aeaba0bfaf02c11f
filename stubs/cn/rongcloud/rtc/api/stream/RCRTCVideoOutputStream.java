// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCVideoOutputStream extends RCRTCOutputStream {
  /** Receives the frames of the stream; none come here. */
  public interface VideoFrameListener {
    void onFrame(byte[] frame);
  }

  private RCRTCVideoStreamConfig config = RCRTCVideoStreamConfig.Builder.create().build();
  private RCRTCVideoView videoView;
  private boolean tinyStream = true;
  private VideoFrameListener frameListener;

  public RCRTCVideoOutputStream(String userId, String tag) {
    super(userId, tag, RCRTCMediaType.VIDEO);
  }

  public void setVideoConfig(RCRTCVideoStreamConfig config) {
    this.config = config;
  }

  public RCRTCVideoStreamConfig getVideoConfig() {
    return config;
  }

  public void setVideoView(RCRTCVideoView view) {
    videoView = view;
  }

  public RCRTCVideoView getVideoView() {
    return videoView;
  }

  public void enableTinyStream(boolean enable) {
    tinyStream = enable;
  }

  public void setVideoFrameListener(VideoFrameListener listener) {
    frameListener = listener;
  }
}
