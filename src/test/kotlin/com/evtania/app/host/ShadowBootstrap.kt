// Host stand-in for the native licence library behind Bootstrap: it holds no licence and makes
// none, so every initialisation is refused with LicenseNotFoundException.
package com.evtania.app.host

import com.evtania.app.base.Bootstrap
import com.evtania.app.exceptions.LicenseNotFoundException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(value = Bootstrap::class, isInAndroidSdk = false)
class ShadowBootstrap {
  @Implementation protected fun bootstrapInternal(): Long = 1L
  @Implementation protected fun destroyInternal(nativePtr: Long) {}
  @Implementation protected fun disableDebugInternal(nativePtr: Long) {}
  @Implementation protected fun enableDebugInternal(nativePtr: Long) {}
  @Implementation protected fun getStatusInternal(nativePtr: Long): String = "LicenseNotFound"
  @Implementation protected fun initializedInternal(nativePtr: Long): Boolean = false

  @Implementation
  protected fun initializeInternal(appCtx: Long, bootstrapVal: Long, provisionVal: Long, apiLevel: Int,
                                   appType: String?, appKey: String?, buildInfo: String?, version: String?): Any =
    LicenseNotFoundException()
}
