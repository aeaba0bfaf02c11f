// Stand-in for the MixPush client (no registry serves it): a push platform and the id it gave this device.
package com.mixpush.core;

public class MixPushPlatform {
  private final String platformName;
  private final String regId;

  public MixPushPlatform(String platformName, String regId) {
    this.platformName = platformName;
    this.regId = regId;
  }

  /** "mi", "huawei", "oppo", "vivo", "meizu" or "fcm". */
  public String getPlatformName() {
    return platformName;
  }

  public String getRegId() {
    return regId;
  }

  @Override
  public String toString() {
    return "MixPushPlatform{platformName='" + platformName + "', regId='" + regId + "'}";
  }
}
