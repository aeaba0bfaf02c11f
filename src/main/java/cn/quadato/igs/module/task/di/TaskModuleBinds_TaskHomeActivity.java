/*
 * Sets up injection for TaskHomeActivity: a subcomponent that installs TaskHomeModule performs the
 * injection, and its factory is bound into the map of injector factories under the activity's
 * class.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.home.TaskHomeActivity;
import cn.quadato.igs.module.task.home.TaskHomeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskHomeActivity.TaskHomeActivitySubcomponent.class
)
public abstract class TaskModuleBinds_TaskHomeActivity {
  private TaskModuleBinds_TaskHomeActivity() {}

  @Subcomponent(modules = TaskHomeModule.class)
  public interface TaskHomeActivitySubcomponent extends AndroidInjector<TaskHomeActivity> {

    /**
     * Dagger implements this factory, and each create call with an activity instance builds a new
     * subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskHomeActivity> {
    }
  }
  @Binds
  @IntoMap
  @ClassKey(TaskHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindTaskHomeActivityFactory(
    TaskHomeActivitySubcomponent.Factory factory);
}
