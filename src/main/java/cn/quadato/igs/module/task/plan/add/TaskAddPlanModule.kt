/*
 * Dagger module that binds TaskAddPlanActivity as the screen's contract view.
 */
package cn.quadato.igs.module.task.plan.add

import dagger.Binds
import dagger.Module

@Module
abstract class TaskAddPlanModule {

    @Binds
    abstract fun bindView(activity: TaskAddPlanActivity): TaskAddPlanContract.View

}
