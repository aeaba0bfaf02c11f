/*
 * Lets Dagger supply the fragment wherever the info view contract is requested.
 */
package cn.quadato.igs.module.task.detail.info

import dagger.Binds
import dagger.Module

@Module
abstract class TaskDetailInfoModule {
    @Binds
    abstract fun bindView(tabFragment: TaskDetailInfoFragment): TaskDetailInfoContract.View

}
