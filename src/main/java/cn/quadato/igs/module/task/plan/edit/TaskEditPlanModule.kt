/*
 * Dagger binding that supplies TaskEditPlanActivity wherever TaskEditPlanContract.View is
 * injected.
 */
package cn.quadato.igs.module.task.plan.edit

import dagger.Binds
import dagger.Module

@Module
abstract class TaskEditPlanModule {

    @Binds
    abstract fun bindView(activity: TaskEditPlanActivity): TaskEditPlanContract.View

}
