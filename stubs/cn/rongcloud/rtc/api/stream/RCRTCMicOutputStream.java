// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

/** The local microphone; there is none here, so it only keeps its state. */
public class RCRTCMicOutputStream extends RCRTCOutputStream {
  /** Receives the recorded audio; none comes here. */
  public interface AudioDataListener {
    void onAudioData(byte[] data);
  }

  private boolean microphoneDisable;
  private AudioDataListener recordListener;

  public RCRTCMicOutputStream(String userId, String tag) {
    super(userId, tag, RCRTCMediaType.AUDIO);
  }

  public void setMicrophoneDisable(boolean disable) {
    microphoneDisable = disable;
  }

  public boolean isMicrophoneDisable() {
    return microphoneDisable;
  }

  public void setRecordAudioDataListener(AudioDataListener listener) {
    recordListener = listener;
  }
}
