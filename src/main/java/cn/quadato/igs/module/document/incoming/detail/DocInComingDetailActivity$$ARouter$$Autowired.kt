/*
 * Copies launch extras into DocInComingDetailActivity's fields. Each field keeps its current value
 * when its extra is absent, so the field initializers act as defaults.
 */
package cn.quadato.igs.module.document.incoming.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocInComingDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DocInComingDetailActivity
        // With no extras bundle, or no string under "id", docId stays unchanged.
        substitute.docId = substitute.intent.extras?.getString("id", substitute.docId) ?: substitute.docId
        // getIntExtra returns the current tab when "tab" is missing.
        substitute.tab = substitute.intent.getIntExtra("tab", substitute.tab)
        substitute.docFrom = substitute.intent.extras?.getString("from_document", substitute.docFrom) ?: substitute.docFrom
        // A null isUndo falls back to false as the default, so after this call isUndo is never
        // null.
        substitute.isUndo = substitute.intent.getBooleanExtra("doc_undo", substitute.isUndo ?: false)
    }
}
