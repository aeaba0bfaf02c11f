/*
 * Declares the subcomponent that injects TaskDetailActivity using TaskDetailModule's bindings. It
 * places that subcomponent's factory in the map dagger.android consults by activity class.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.detail.TaskDetailActivity;
import cn.quadato.igs.module.task.detail.TaskDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskDetailActivity.TaskDetailActivitySubcomponent.class
)
public abstract class TaskModuleBinds_TaskDetailActivity {
  private TaskModuleBinds_TaskDetailActivity() {}

  /**
   * Without this map entry, injecting a TaskDetailActivity would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindTaskDetailActivityFactory(
      TaskDetailActivitySubcomponent.Factory builder);

  /**
   * TaskDetailModule's bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = TaskDetailModule.class)
  public interface TaskDetailActivitySubcomponent extends AndroidInjector<TaskDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailActivity> {}
  }
}
