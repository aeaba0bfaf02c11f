/*
 * Dagger module that supplies TaskMdetailActivity wherever TaskMdetailContract.View is injected.
 */
package cn.quadato.igs.module.task.mdetail

import dagger.Binds
import dagger.Module

@Module
abstract class TaskMdetailModule {

    @Binds
    abstract fun bindView(activity: TaskMdetailActivity): TaskMdetailContract.View

}
