// Stand-in for Meituan's AppInit runtime (no registry serves it): one entry of a generated init table.
package com.sankuai.erp.component.appinit.common;

public class AppInitItem {
  public final String appInitClassName;
  public final int process;
  public final int priority;
  public final String uniqueKey;
  public final String aheadOf;
  public final String description;
  public final boolean onlyForDebug;
  public final String moduleCoordinate;

  public AppInitItem(String appInitClassName, int process, int priority, String uniqueKey,
      String aheadOf, String description, String onlyForDebug, String moduleCoordinate) {
    this.appInitClassName = appInitClassName;
    this.process = process;
    this.priority = priority;
    this.uniqueKey = uniqueKey;
    this.aheadOf = aheadOf;
    this.description = description;
    this.onlyForDebug = Boolean.parseBoolean(onlyForDebug);
    this.moduleCoordinate = moduleCoordinate;
  }

  @Override
  public String toString() {
    return uniqueKey + "(" + priority + ")";
  }
}
