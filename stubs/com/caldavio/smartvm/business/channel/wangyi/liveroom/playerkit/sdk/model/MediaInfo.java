// Stand-in for the NetEase live player kit, which no registry serves: a player that reports itself prepared and playing; no media is fetched or shown.
package com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model;

public class MediaInfo {
  private final String url;

  public MediaInfo(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
