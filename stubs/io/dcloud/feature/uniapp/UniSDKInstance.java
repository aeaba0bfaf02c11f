// Stand-in for the DCloud uni-app runtime (no registry serves it): the running mini program a module belongs to.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {
  private final Context context;

  public UniSDKInstance(Context context) {
    this.context = context;
  }

  /** The Activity that shows the mini program. */
  public Context getContext() {
    return context;
  }
}
