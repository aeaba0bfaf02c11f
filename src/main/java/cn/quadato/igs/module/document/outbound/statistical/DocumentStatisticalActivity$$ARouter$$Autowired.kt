/*
 * Fills the activity's routed fields: inject casts the target to DocumentStatisticalActivity and
 * copies the Parcelable extra stored under "oa_document" in its intent into document.
 */
package cn.quadato.igs.module.document.outbound.statistical

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocumentStatisticalActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException.
        val substitute = target as DocumentStatisticalActivity
        substitute.document = substitute.getIntent().getParcelableExtra("oa_document")
    }
}
