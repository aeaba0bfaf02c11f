// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

public interface RCRTCLiveCallback {
  void onSuccess();

  void onFailed(RTCErrorCode errorCode);

  void onVideoStreamReceived(RCRTCVideoInputStream stream);

  void onAudioStreamReceived(RCRTCAudioInputStream stream);
}
