/*
 * Copies the launch extras from a DocNiZhiDetailActivity's intent into its fields when inject
 * receives that activity. A missing string or int extra keeps the field's current value, so
 * defaults set earlier survive.
 */
package cn.quadato.igs.module.document.nizhi.detail

import cn.quadato.igs.module.document.data.DocItem

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocNiZhiDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DocNiZhiDetailActivity

        substitute.docId = substitute.intent.extras?.getString("id", substitute.docId) ?: substitute.docId

        // Unlike the other fields, document becomes null when the extra is absent.
        substitute.document = substitute.intent.getParcelableExtra<DocItem?>("oa_document")

        substitute.tab = substitute.intent.getIntExtra("tab", substitute.tab)

        substitute.docFrom = substitute.intent.extras?.getString("from_document", substitute.docFrom) ?: substitute.docFrom

    }
}
