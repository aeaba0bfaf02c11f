/*
 * Sets up injection for TaskFenBanActivity: a subcomponent that installs TaskFenBanModule injects
 * the activity, and the subcomponent's factory is added to a map of injector factories keyed by
 * class.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.list.TaskFenBanActivity;
import cn.quadato.igs.module.task.list.TaskFenBanModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskFenBanActivity.TaskFenBanActivitySubcomponent.class
)
public abstract class TaskModuleBinds_TaskFenBanActivity {
  /**
   * The constructor is private so the module is never instantiated; Dagger reads only its
   * annotations and abstract binding.
   */
  private TaskModuleBinds_TaskFenBanActivity() {}

  @Subcomponent(modules = TaskFenBanModule.class)
  public interface TaskFenBanActivitySubcomponent extends AndroidInjector<TaskFenBanActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskFenBanActivity> {
    }
  }
  /**
   * Without this map entry, injecting a TaskFenBanActivity fails because no factory is found under
   * its class key.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskFenBanActivity.class)
  abstract AndroidInjector.Factory<?> bindTaskFenBanActivityFactory(
    TaskFenBanActivitySubcomponent.Factory factory);
}
