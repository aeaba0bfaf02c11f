// Stand-in for the DCloud uni-app runtime (no registry serves it): the answer to DCUniMPSDK.initialize.
package io.dcloud.feature.sdk;

public interface IDCUniMPPreInitCallback {
  void onInitFinished(boolean isSuccess);
}
