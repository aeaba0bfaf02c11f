/*
 * Registers a startup task with priority 50 that initialises ThreeTenABP with the application
 * through AndroidThreeTen.init.
 */
package cn.quadato.igs.base.common

import com.jakewharton.threetenabp.AndroidThreeTen
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

@AppInit(description = "ThreeTenABP", priority = 50)
class ThreeTenABPInit : SimpleAppInit() {
    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(mApplication)
    }
}
