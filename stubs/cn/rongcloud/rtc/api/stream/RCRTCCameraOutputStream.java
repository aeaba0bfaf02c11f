// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;

/** The local camera; there is no camera here, so it only keeps its state. */
public class RCRTCCameraOutputStream extends RCRTCVideoOutputStream {
  /** Told which camera is in use after a switch. */
  public interface CameraSwitchHandler {
    void onCameraSwitchDone(boolean isFrontCamera);
  }

  private boolean frontCamera = true;
  private boolean cameraOn;

  public RCRTCCameraOutputStream(String userId, String tag) {
    super(userId, tag);
  }

  public void startCamera(IRCRTCResultDataCallback<Boolean> callback) {
    cameraOn = true;
    if (callback != null) callback.onSuccess(frontCamera);
  }

  public void stopCamera() {
    cameraOn = false;
  }

  public boolean isCameraOn() {
    return cameraOn;
  }

  public void switchCamera(CameraSwitchHandler handler) {
    frontCamera = !frontCamera;
    if (handler != null) handler.onCameraSwitchDone(frontCamera);
  }

  public boolean isFrontCamera() {
    return frontCamera;
  }
}
