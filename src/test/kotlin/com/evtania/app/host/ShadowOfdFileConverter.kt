// Host stand-in for the signing library's OFD-to-PDF writer (docsign_sdk, built for Android devices and
// not rebuilt), the natives of OfdFileConverterDeprecated: its document contexts are ready; drawing and
// saving the pages write nothing.
package com.evtania.app.host

import com.evtania.app.ofd.OfdFileConverterDeprecated
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowService

@Implements(value = OfdFileConverterDeprecated::class, isInAndroidSdk = false)
class ShadowOfdFileConverter : ShadowService() {
  @Implementation protected fun isDocumentReadyInternal(): Boolean = true
  @Implementation protected fun isSubContextReadyInternal(batchIndex: Int): Boolean = true
}
