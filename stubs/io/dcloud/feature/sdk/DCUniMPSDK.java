// Stand-in for the DCloud uni-app runtime, a host program (no registry serves it): it starts when the app's init asks; an open is taken and kept (app id, page, extra data) and the mini program reported running. It draws nothing.
package io.dcloud.feature.sdk;

import android.content.Context;

public final class DCUniMPSDK {
  private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

  private boolean initialized;
  private String runningAppid;
  private UniMPOpenConfiguration runningConfiguration;

  private DCUniMPSDK() {
  }

  public static DCUniMPSDK getInstance() {
    return INSTANCE;
  }

  /** Starts the runtime and answers that it started. */
  public void initialize(Context context, IDCUniMPPreInitCallback callback) {
    initialized = true;
    if (callback != null) {
      callback.onInitFinished(true);
    }
  }

  public boolean isInitialize() {
    return initialized;
  }

  /** Runs the mini program appId at the configuration's page, handed its extra data. */
  public void openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
    runningAppid = appId;
    runningConfiguration = configuration;
  }
}
