package cn.quadato.igs.module.contact

import cn.quadato.igs.di.DaggerComposer
import cn.quadato.igs.module.contact.di.UserComponentHolder
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

/**
 * Registers the contact module's component holder with DaggerComposer at app start.
 */
@AppInit(priority = 199)
class UserInit : SimpleAppInit() {

    override fun onCreate() {
        super.onCreate()
        DaggerComposer.register(UserComponentHolder)
    }
}
