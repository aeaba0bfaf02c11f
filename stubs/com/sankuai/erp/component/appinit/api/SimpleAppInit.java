// Stand-in for Meituan's AppInit runtime (no registry serves it): base class of the @AppInit start-up classes.
package com.sankuai.erp.component.appinit.api;

import android.app.Application;

public abstract class SimpleAppInit {
  protected Application mApplication;
  protected boolean mIsDebug;

  void attach(Application application, boolean debug) {
    mApplication = application;
    mIsDebug = debug;
  }

  /** Runs once at start-up, in the order of the tables' priorities. */
  public void onCreate() {
  }
}
