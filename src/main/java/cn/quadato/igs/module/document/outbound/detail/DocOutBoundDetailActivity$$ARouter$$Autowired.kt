/*
 * Copies the launch extras "id" and "tab" into DocOutBoundDetailActivity, keeping each field's
 * current value when its extra is missing.
 */
package cn.quadato.igs.module.document.outbound.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocOutBoundDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DocOutBoundDetailActivity
        // A missing extras bundle or absent "id" leaves documentId as it was.
        substitute.documentId = substitute.intent.extras?.getString("id", substitute.documentId) ?: substitute.documentId
        // getIntExtra falls back to the current tab when "tab" is absent.
        substitute.tab = substitute.intent.getIntExtra("tab", substitute.tab)
    }
}
