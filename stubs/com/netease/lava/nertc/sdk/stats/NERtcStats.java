// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk.stats;

public class NERtcStats {
  public int upRtt;
  public int downRtt;
  public long txBytes;
  public long rxBytes;
  public int cpuAppUsage;
  public int memoryAppUsageRatio;
}
