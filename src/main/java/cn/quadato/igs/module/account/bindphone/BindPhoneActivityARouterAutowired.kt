/*
 * Copies the bind_action_state intent extra into BindPhoneActivity.bindState, keeping the field's
 * current value when the extra is missing.
 */
package cn.quadato.igs.module.account.bindphone

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw ClassCastException.
        `object` as BindPhoneActivity
        `object`.bindState = `object`.intent.getIntExtra("bind_action_state", `object`.bindState)
    }
}
