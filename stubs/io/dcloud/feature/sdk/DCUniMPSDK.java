// Stand-in for the DCloud uni-app runtime (no registry serves it): there is no mini-program runtime here, so it never initialises and opening a mini program fails.
package io.dcloud.feature.sdk;

import android.content.Context;

public final class DCUniMPSDK {
  private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

  private DCUniMPSDK() {
  }

  public static DCUniMPSDK getInstance() {
    return INSTANCE;
  }

  /** Answers at once that the runtime could not start. */
  public void initialize(Context context, IDCUniMPPreInitCallback callback) {
    if (callback != null) {
      callback.onInitFinished(false);
    }
  }

  public boolean isInitialize() {
    return false;
  }

  public void openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
    throw new IllegalStateException("The uni-app runtime is not present: cannot open " + appId);
  }
}
