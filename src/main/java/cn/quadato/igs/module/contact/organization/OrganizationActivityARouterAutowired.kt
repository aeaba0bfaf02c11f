/*
 * Copies the "id" string extra from an OrganizationActivity's launch intent into its id property.
 */
package cn.quadato.igs.module.contact.organization

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * des:Arouter自动代码
 */
class `OrganizationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for a null target or any target that is not an OrganizationActivity.
        val substitute = target as OrganizationActivity
        val extras = substitute.intent.extras
        // Keeps the current value when the extra is missing
        if (extras != null) {
            extras.getString("id")?.let { substitute.id = it }
        }
    }
}
