package com.quadato.igs.module

import cn.quadato.igs.di.DaggerComposer
import com.quadato.igs.module.di.NotificationComponentHolder
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

/**
 * Registers the notification centre's component holder with DaggerComposer at app start.
 */
@AppInit(description = "Notification", priority = 199)
class NotificationInit : SimpleAppInit() {

    override fun onCreate() {
        super.onCreate()
        DaggerComposer.register(NotificationComponentHolder)
    }
}
