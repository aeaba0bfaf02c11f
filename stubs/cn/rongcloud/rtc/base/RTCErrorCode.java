// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
  RongRTCCodeOk(0, "success"),
  RongRTCCodeHttpTimeoutError(50002, "http request timeout"),
  RongRTCCodeNotInRoom(50010, "not in room"),
  RongRTCCodeEngineNotInit(50000, "engine not initialized");

  private final int value;
  private final String reason;

  RTCErrorCode(int value, String reason) {
    this.value = value;
    this.reason = reason;
  }

  public int getValue() {
    return value;
  }

  public String getReason() {
    return reason;
  }
}
