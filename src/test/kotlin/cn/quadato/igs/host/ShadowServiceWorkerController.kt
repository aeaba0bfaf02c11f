// Host stand-in: on a device the system's WebView package answers ServiceWorkerController.getInstance();
// Robolectric has no WebView provider. This shadow gives one controller that keeps the service-worker
// client a page's WebView client hands it (Cordova's does, to serve the page's worker requests).
package cn.quadato.igs.host

import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.ServiceWorkerWebSettings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ServiceWorkerController::class)
class ShadowServiceWorkerController {
  class Controller : ServiceWorkerController() {
    var client: ServiceWorkerClient? = null
    override fun setServiceWorkerClient(client: ServiceWorkerClient?) { this.client = client }
    override fun getServiceWorkerWebSettings(): ServiceWorkerWebSettings =
      throw UnsupportedOperationException("no service-worker settings under the host")
  }

  companion object {
    private val controller by lazy { Controller() }

    @JvmStatic @Implementation
    fun getInstance(): ServiceWorkerController = controller
  }
}
