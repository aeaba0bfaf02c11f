// Stand-in for Meituan's AppInit runtime (no registry serves it): the app's answers to the runner.
package com.sankuai.erp.component.appinit.api;

public abstract class SimpleAppInitCallback {
  public boolean isDebug() {
    return false;
  }
}
