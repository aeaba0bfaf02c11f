// Stand-in for the MixPush client (no registry serves it): the app's receiver of push events.
package com.mixpush.core;

import android.content.Context;

public abstract class MixPushReceiver {
  /** A message the app handles itself, without a notification. */
  public void onReceivePassThroughMessage(Context context, MixPushMessage message) {
  }

  /** The user tapped a push notification. */
  public abstract void onNotificationMessageClicked(Context context, MixPushMessage message);

  public void onRegisterSucceed(Context context, MixPushPlatform platform) {
  }
}
