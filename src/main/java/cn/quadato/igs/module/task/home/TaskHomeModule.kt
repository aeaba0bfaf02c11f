/*
 * Lets Dagger supply TaskHomeActivity wherever TaskHomeContract.View is required.
 */
package cn.quadato.igs.module.task.home

import dagger.Binds
import dagger.Module

@Module
abstract class TaskHomeModule {
    @Binds
    abstract fun bindView(activity: TaskHomeActivity): TaskHomeContract.View
}
