// Stand-in for the MixPush client (no registry serves it): the answer to MixPushClient.getRegisterId.
package com.mixpush.core;

public interface GetRegisterIdCallback {
  /** The platform is null when none has registered. */
  void callback(MixPushPlatform platform);
}
