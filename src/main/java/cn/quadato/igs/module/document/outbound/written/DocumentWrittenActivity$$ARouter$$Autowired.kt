/*
 * Fills DocumentWrittenActivity's document field from its launching intent when ARouter injects
 * it. inject looks up the SerializationService, casts the target, then reads the DocDetail
 * parcelable stored under "oa_document".
 */
package cn.quadato.igs.module.document.outbound.written

import cn.quadato.igs.module.document.data.DocDetail
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocumentWrittenActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: DocumentWrittenActivity = `object` as DocumentWrittenActivity
        // An intent without that extra yields null, which replaces any value already in the field.
        substitute.document = substitute.intent.getParcelableExtra<DocDetail>("oa_document")
    }
}
