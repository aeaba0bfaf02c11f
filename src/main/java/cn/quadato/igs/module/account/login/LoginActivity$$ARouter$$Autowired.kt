/*
 * Copies the "path_after_login" and "login_reason" intent extras into a LoginActivity's path and
 * reason fields when inject is called, keeping the current values when the intent has no extras
 * bundle.
 */
package cn.quadato.igs.module.account.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as cn.quadato.igs.module.account.login.LoginActivity
        // If extras exist but the key is absent, getString falls back to the field's current
        // value, so the field stays unchanged.
        substitute.path = if (substitute.getIntent().getExtras() == null) substitute.path else substitute.getIntent().getExtras().getString("path_after_login", substitute.path)
        substitute.reason = if (substitute.getIntent().getExtras() == null) substitute.reason else substitute.getIntent().getExtras().getString("login_reason", substitute.reason)
    }
}
