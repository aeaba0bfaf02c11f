// Stand-in for Xiaomi's MiPush SDK (no registry serves it): there is no MiPush service here, so these calls change nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
  public static void enablePush(Context context) {
  }

  public static void clearNotification(Context context) {
  }
}
