/*
 * Registers the announcement dependency-injection component holder with DaggerComposer during app
 * initialisation, as an AppInit task with priority 199.
 */
package com.quadato.igs.module.announcement

import cn.quadato.igs.di.DaggerComposer
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit
import com.quadato.igs.module.announcement.di.AnnouncementComponentHolder

@AppInit(description = "Announcement", priority = 199)
class AnnouncementInit : SimpleAppInit() {

    /**
     * The base work in super.onCreate() runs before registration.
     */
    override fun onCreate() {
        super.onCreate()
        DaggerComposer.register(AnnouncementComponentHolder)
    }
}
