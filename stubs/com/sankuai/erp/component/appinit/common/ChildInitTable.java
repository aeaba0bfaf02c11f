// Stand-in for Meituan's AppInit runtime (no registry serves it): the init entries of one module, as the generated tables fill them.
package com.sankuai.erp.component.appinit.common;

import java.util.ArrayList;
import java.util.List;

public class ChildInitTable {
  protected int priority;
  private String name;
  private Object callback;
  private final List<AppInitItem> items = new ArrayList<>();

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setCallback(Object callback) {
    this.callback = callback;
  }

  public int getPriority() {
    return priority;
  }

  public void add(AppInitItem item) {
    items.add(item);
  }

  public List<AppInitItem> getItems() {
    return items;
  }
}
