// Stand-in for the DCloud uni-app runtime (no registry serves it): asks Android for permissions on a mini program's behalf.
package io.dcloud.feature.sdk;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class DCUniMPPermissionUtil {
  private DCUniMPPermissionUtil() {
  }

  public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    ActivityCompat.requestPermissions(activity, permissions, requestCode);
  }
}
