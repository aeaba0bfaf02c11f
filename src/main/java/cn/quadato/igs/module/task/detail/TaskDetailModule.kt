/*
 * Dagger binds TaskDetailActivity as the contract's View.
 */
package cn.quadato.igs.module.task.detail

import dagger.Binds
import dagger.Module

@Module
abstract class TaskDetailModule {

    @Binds
    abstract fun bindView(activity: TaskDetailActivity): TaskDetailContract.View
}
