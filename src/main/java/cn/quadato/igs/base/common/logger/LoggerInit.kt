/*
 * Registers a startup task with priority 201 that plants the Timber tree chosen by
 * TimberLogger.plantTree.
 */
package cn.quadato.igs.base.common.logger

import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

@AppInit(description = "Logger", priority = 201)
class LoggerInit : SimpleAppInit() {
    override fun onCreate() {
        super.onCreate()
        TimberLogger.plantTree()
    }
}
