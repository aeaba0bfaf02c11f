/*
 * Sets up injection for TaskIssueActivity: a subcomponent that installs TaskIssueModule injects
 * the activity, and the subcomponent's factory is added to the class-keyed map of injector
 * factories.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.issue.TaskIssueActivity;
import cn.quadato.igs.module.task.issue.TaskIssueModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskIssueActivity.TaskIssueActivitySubcomponent.class
)
public abstract class TaskModuleBinds_TaskIssueActivity {
  private TaskModuleBinds_TaskIssueActivity() {}

  @Subcomponent(modules = TaskIssueModule.class)
  public interface TaskIssueActivitySubcomponent extends AndroidInjector<TaskIssueActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskIssueActivity> {
    }
  }
  /**
   * This entry lets the map lookup for TaskIssueActivity reach the subcomponent factory; without
   * it the injection has no factory to use.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskIssueActivity.class)
  abstract AndroidInjector.Factory<?> bindTaskIssueActivityFactory(
    TaskIssueActivitySubcomponent.Factory factory);
}
