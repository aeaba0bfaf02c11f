/*
 * Binds the plan fragment as the contract's View for Dagger injection.
 */
package cn.quadato.igs.module.task.detail.plan

import dagger.Binds
import dagger.Module

@Module
abstract class TaskDetailPlanModule {

    @Binds
    abstract fun bindView(owner: TaskDetailPlanFragment): TaskDetailPlanContract.View

}
