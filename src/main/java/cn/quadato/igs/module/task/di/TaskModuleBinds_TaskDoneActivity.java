/*
 * Provides the TaskDoneActivity injector as a subcomponent configured by TaskDoneModule. Its
 * factory is keyed in the injector map by the activity class.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.list.TaskDoneActivity;
import cn.quadato.igs.module.task.list.TaskDoneModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskDoneActivity.TaskDoneActivitySubcomponent.class
)
public abstract class TaskModuleBinds_TaskDoneActivity {
  private TaskModuleBinds_TaskDoneActivity() {}

  /**
   * The map entry keyed by TaskDoneActivity is what dagger.android resolves when that activity is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskDoneActivity.class)
  abstract AndroidInjector.Factory<?> bindTaskDoneActivityFactory(
      TaskDoneActivitySubcomponent.Factory builder);

  /**
   * The three done-list fragments below reuse TaskDoneModule, each in a separate subcomponent.
   */
  @Subcomponent(modules = TaskDoneModule.class)
  public interface TaskDoneActivitySubcomponent extends AndroidInjector<TaskDoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDoneActivity> {}
  }
}
