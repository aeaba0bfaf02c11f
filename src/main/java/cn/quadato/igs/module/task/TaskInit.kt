package cn.quadato.igs.module.task

import cn.quadato.igs.di.DaggerComposer
import cn.quadato.igs.module.task.di.TaskComponentHolder
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

/**
 * Registers the task module's component holder with DaggerComposer at app start.
 */
@AppInit(priority = 51)
class TaskInit : SimpleAppInit() {

    override fun onCreate() {
        super.onCreate()
        DaggerComposer.register(TaskComponentHolder)
    }
}
