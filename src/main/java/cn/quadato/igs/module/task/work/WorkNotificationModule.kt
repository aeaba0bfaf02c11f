/*
 * Binds WorkNotificationActivity as the contract View that the presenter's constructor requires.
 */
package cn.quadato.igs.module.task.work

import dagger.Binds
import dagger.Module

@Module
abstract class WorkNotificationModule {


    @Binds
    abstract fun bindView(activity: WorkNotificationActivity): WorkNotificationContract.View
}
