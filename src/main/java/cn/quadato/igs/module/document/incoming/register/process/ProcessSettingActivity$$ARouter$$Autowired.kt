/*
 * Fills ProcessSettingActivity's docProcessReq from the parcelable launch extra
 * "receive_register_params".
 */
package cn.quadato.igs.module.document.incoming.register.process

import cn.quadato.igs.module.document.data.ApprovalChain
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProcessSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProcessSettingActivity
        // There is no fallback: a missing extra sets docProcessReq to null, replacing any earlier
        // value.
        substitute.docProcessReq = substitute.intent.getParcelableExtra<ApprovalChain.DocProcessReq>("receive_register_params")
    }
}
