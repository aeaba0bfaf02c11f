/*
 * Dagger binding that supplies TaskRemarkActivity wherever TaskRemarkContract.View is injected.
 */
package cn.quadato.igs.module.task.remark

import dagger.Binds
import dagger.Module

@Module
abstract class TaskRemarkModule {

  @Binds
  abstract fun bindView(activity: TaskRemarkActivity): TaskRemarkContract.View
}
