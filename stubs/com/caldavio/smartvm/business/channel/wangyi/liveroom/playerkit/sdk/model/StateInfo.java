// Stand-in for the NetEase live player kit, which no registry serves: a player that reports itself prepared and playing; no media is fetched or shown.
package com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model;

public class StateInfo {
  private final String state;
  private final int causeCode;

  public StateInfo(String state, int causeCode) {
    this.state = state;
    this.causeCode = causeCode;
  }

  public String getState() {
    return state;
  }

  public int getCauseCode() {
    return causeCode;
  }
}
