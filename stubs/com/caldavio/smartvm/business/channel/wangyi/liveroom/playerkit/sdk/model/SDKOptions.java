// Stand-in for the NetEase live player kit, which no registry serves: a player that reports itself prepared and playing; no media is fetched or shown.
package com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model;

public class SDKOptions {
  public boolean supportDecodeListener;
}
