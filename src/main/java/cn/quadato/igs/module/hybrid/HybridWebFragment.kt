/*
 * Shows an H5 page in a HybridFragment and connects the app's JS bridge handlers to the shared
 * Hybrid registry while the fragment is attached. onAttach injects dependencies, builds the http,
 * file and control providers, then registers them with the injected auth provider and request
 * interceptor. onDetach removes those same instances, so every registration is matched while the
 * fragment lives. onActivityResult shows a toast after a successful forward, and newInstance
 * passes HybridParams through the arguments bundle.
 */
package cn.quadato.igs.module.hybrid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import cn.quadato.igs.base.extensions.showFragmentToast
import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.core.api.CoreRepo
import cn.quadato.igs.core.bridge.AuthBridgeApiProvider
import cn.quadato.igs.core.bridge.ControlBridgeApiProvide
import cn.quadato.igs.core.bridge.CoreWebRequestInterceptor
import cn.quadato.igs.core.bridge.FileBridgeApiProvider
import cn.quadato.igs.core.bridge.HttpBridgeApiProvider
import com.quick.jsbridge.bridge.Hybrid
import com.quick.jsbridge.bridge.HybridParams
import com.quick.jsbridge.view.HybridFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * <h2>h5 加载</h2>
 */
@SensorsDataIgnoreTrackAppViewScreen
class HybridWebFragment : HybridFragment() {

    @Inject
    lateinit var requestInterceptor: CoreWebRequestInterceptor


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CoreShareHelper.FORWARD_REQUEST_CODE) {
            // The toast is posted 500 ms later through a Handler tied to the calling thread's
            // looper, and it fires only when both the result code and the forward request code
            // match.
            Handler().postDelayed({ showFragmentToast("转发成功") }, 500)
        }
    }

    @Inject
    lateinit var coreRepo: CoreRepo

    @Inject
    lateinit var authApiProvider: AuthBridgeApiProvider

    lateinit var httpApiProvider: HttpBridgeApiProvider

    lateinit var controlApiProvider: ControlBridgeApiProvide

    private lateinit var fileApiProvider: FileBridgeApiProvider


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first because the provider constructors below read coreRepo, and
        // reading a lateinit field before it is set throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        httpApiProvider = HttpBridgeApiProvider(coreRepo, getBridgeHost())
        fileApiProvider = FileBridgeApiProvider(coreRepo, getBridgeHost())

        controlApiProvider = ControlBridgeApiProvide()

        Hybrid.registerApiProvider(controlApiProvider)
        Hybrid.registerApiProvider(httpApiProvider)
        Hybrid.registerApiProvider(authApiProvider)
        Hybrid.registerApiProvider(fileApiProvider)
        Hybrid.addRequestInterceptor(requestInterceptor)
    }

    override fun onDetach() {
        super.onDetach()
        // These are the exact instances registered in onAttach, and each later attach builds fresh
        // http, file and control providers.
        Hybrid.unregisterApiProvider(controlApiProvider)
        Hybrid.unregisterApiProvider(httpApiProvider)
        Hybrid.unregisterApiProvider(fileApiProvider)
        Hybrid.unregisterApiProvider(authApiProvider)
        Hybrid.removeRequestInterceptor(requestInterceptor)

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        /**
         * Creates the fragment with the given params stored under "bean".
         */
        @JvmStatic
        fun newInstance(
            params: HybridParams?
        ) = HybridWebFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("bean", params)
            arguments = bundle
        }
    }
}
