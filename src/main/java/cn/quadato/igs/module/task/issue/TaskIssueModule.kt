/*
 * Dagger module whose @Binds method supplies TaskIssueActivity wherever TaskIssueContract.View is
 * injected.
 */
package cn.quadato.igs.module.task.issue

import dagger.Binds
import dagger.Module

@Module
abstract class TaskIssueModule {

  @Binds
  abstract fun bindView(view: TaskIssueActivity): TaskIssueContract.View


}
