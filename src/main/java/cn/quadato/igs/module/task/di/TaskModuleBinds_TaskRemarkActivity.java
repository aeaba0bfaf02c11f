/*
 * Sets up injection for TaskRemarkActivity: a subcomponent that installs TaskRemarkModule injects
 * the activity, and its factory is bound into the class-keyed map of injector factories.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.remark.TaskRemarkActivity;
import cn.quadato.igs.module.task.remark.TaskRemarkModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskRemarkActivity.TaskRemarkActivitySubcomponent.class
)
public abstract class TaskModuleBinds_TaskRemarkActivity {
  private TaskModuleBinds_TaskRemarkActivity() {}

  @Subcomponent(modules = TaskRemarkModule.class)
  public interface TaskRemarkActivitySubcomponent extends AndroidInjector<TaskRemarkActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskRemarkActivity> {
    }
  }
  /**
   * This entry is keyed by TaskRemarkActivity's class, and an injection request for that activity
   * is resolved to the subcomponent factory through this key.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskRemarkActivity.class)
  abstract AndroidInjector.Factory<?> bindTaskRemarkActivityFactory(
    TaskRemarkActivitySubcomponent.Factory factory);
}
