package cn.quadato.igs.module.workbench

import cn.quadato.igs.di.DaggerComposer
import cn.quadato.igs.module.workbench.di.WorkbenchComponentHolder
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

/**
 * Registers the workbench Dagger holder, so the workbench screens can be injected.
 */
@AppInit(description = "Workbench", priority = 203)
class WorkbenchInit : SimpleAppInit() {

    override fun onCreate() {
        super.onCreate()
        DaggerComposer.register(WorkbenchComponentHolder)
    }
}
