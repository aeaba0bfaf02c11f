/*
 * Dagger module that binds the fragment as the contract View, so the presenter's constructor can
 * receive it.
 */
package cn.quadato.igs.module.task.detail.progress

import dagger.Binds
import dagger.Module

@Module
abstract class TaskDetailProgressModule {

    @Binds
    abstract fun bindView(fragment: TaskDetailProgressFragment): TaskDetailProgressContract.View

}
