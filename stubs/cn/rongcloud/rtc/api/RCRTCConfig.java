// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api;

/**
 * Keeps only the hardware-decoder, hardware-encoder and encoder-texture flags, each false until
 * its builder method sets it; no other option is stored.
 */
public class RCRTCConfig {
  private final boolean hardwareDecoder;
  private final boolean hardwareEncoder;
  private final boolean encoderTexture;

  private RCRTCConfig(Builder b) {
    hardwareDecoder = b.hardwareDecoder;
    hardwareEncoder = b.hardwareEncoder;
    encoderTexture = b.encoderTexture;
  }

  public boolean isHardwareDecoder() {
    return hardwareDecoder;
  }

  public boolean isHardwareEncoder() {
    return hardwareEncoder;
  }

  public boolean isEncoderTexture() {
    return encoderTexture;
  }

  public static class Builder {
    private boolean hardwareDecoder;
    private boolean hardwareEncoder;
    private boolean encoderTexture;

    public static Builder create() {
      return new Builder();
    }

    public Builder enableHardwareDecoder(boolean enable) {
      hardwareDecoder = enable;
      return this;
    }

    public Builder enableHardwareEncoder(boolean enable) {
      hardwareEncoder = enable;
      return this;
    }

    public Builder enableEncoderTexture(boolean enable) {
      encoderTexture = enable;
      return this;
    }

    public RCRTCConfig build() {
      return new RCRTCConfig(this);
    }
  }
}
