// Host stand-in for the SDK's native libraries (office_sdk, docsign_sdk, docsign_cdata), which are
// built for Android devices and not rebuilt: loading them does nothing, their net tools do nothing.
package com.evtania.app.host

import com.evtania.app.utils.NativesHelper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(value = NativesHelper::class, isInAndroidSdk = false)
class ShadowNativesHelper {
  companion object {
    @JvmStatic @Implementation protected fun load() {}
    @JvmStatic @Implementation protected fun unload() {}
    @JvmStatic @Implementation protected fun cancelAnyNetworkOps() {}
  }
}
