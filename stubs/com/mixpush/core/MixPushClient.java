// Stand-in for the MixPush client (no registry serves it): there is no vendor push service here, so registration finds no platform.
package com.mixpush.core;

import android.content.Context;

public class MixPushClient {
  private static final MixPushClient INSTANCE = new MixPushClient();

  private MixPushReceiver pushReceiver;

  public static MixPushClient getInstance() {
    return INSTANCE;
  }

  public void setPushReceiver(MixPushReceiver receiver) {
    this.pushReceiver = receiver;
  }

  public MixPushReceiver getPushReceiver() {
    return pushReceiver;
  }

  /** No vendor push service can be reached, so no platform registers and onRegisterSucceed is not called. */
  public void register(Context context) {
  }

  /** Answers null: no platform has registered. */
  public void getRegisterId(Context context, GetRegisterIdCallback callback) {
    if (callback != null) {
      callback.callback(null);
    }
  }
}
