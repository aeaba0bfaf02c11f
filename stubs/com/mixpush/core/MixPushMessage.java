// Stand-in for the MixPush client (no registry serves it): one push message.
package com.mixpush.core;

public class MixPushMessage {
  private String title;
  private String description;
  private String payload;
  private String platform;
  private boolean passThrough;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /** The app's own data, a JSON text. */
  public String getPayload() {
    return payload;
  }

  public void setPayload(String payload) {
    this.payload = payload;
  }

  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public boolean isPassThrough() {
    return passThrough;
  }

  public void setPassThrough(boolean passThrough) {
    this.passThrough = passThrough;
  }

  @Override
  public String toString() {
    return "MixPushMessage{title='" + title + "', payload='" + payload + "', platform='" + platform + "'}";
  }
}
