/*
 * Shows a hybrid web page of statistics for a document received through routing. onCreate injects
 * the Dagger dependencies, then the routed document, and only then builds the fragment, because
 * showStatisticalFragment reads both gson and document. A bridge API provider holding the document
 * and its dispatch objects as JSON is registered with Hybrid before the page loads, and is
 * unregistered in onDestroy.
 */
package cn.quadato.igs.module.document.outbound.statistical

import android.os.Bundle
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.document.DocumentBridgeApiProvider
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDetail
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.jsbridge.bridge.Hybrid
import com.quick.jsbridge.bridge.HybridParams
import com.quick.jsbridge.view.HybridFragment
import dagger.android.AndroidInjection
import javax.inject.Inject

@Route(path = "/document/statistical")
class DocumentStatisticalActivity: BaseActivity()  {


    companion object {
        const val statisticalUrl = "https://docs-portal.example/h5/document/dataStatistical"
    }

    @Inject
    lateinit var gson: Gson


    @Autowired(name = "oa_document")
    @JvmField
    var document: DocDetail? = null


    private lateinit var documentApiProvider: DocumentBridgeApiProvider

    override fun getLayoutId(): Int = R.layout.document_activity_statistical


    @Suppress("DEPRECATION")
    private fun showStatisticalFragment() {
        // With no document nothing is registered or shown, so the container stays empty and the
        // provider field stays uninitialized.
        document?.also {
            val param = HybridParams(statisticalUrl, true)
            // The provider is kept in a field so the same instance can be passed to Hybrid.unregisterApiProvider when
            // the activity is destroyed.
            documentApiProvider = DocumentBridgeApiProvider(it, gson.toJson(it.dispatchObjects), gson)
            // Registration happens before the fragment is added, so the provider is in place
            // before the page is created.
            Hybrid.registerApiProvider(documentApiProvider)
            val fragment = HybridFragment.newInstance(param)
            supportFragmentManager.beginTransaction().replace(R.id.document_container_doc_statistical, fragment).commit()
        }
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs before super.onCreate and routed injection after it; both must
        // finish before showStatisticalFragment reads gson and document.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        showStatisticalFragment()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The provider only exists when a document was passed in
        if (::documentApiProvider.isInitialized) {
            Hybrid.unregisterApiProvider(documentApiProvider)
        }
    }


}
