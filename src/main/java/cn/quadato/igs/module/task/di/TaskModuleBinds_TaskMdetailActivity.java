/*
 * Sets up injection for TaskMdetailActivity: a subcomponent that installs TaskMdetailModule
 * injects it, and the subcomponent's factory is contributed to the map of injector factories keyed
 * by activity class.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.mdetail.TaskMdetailActivity;
import cn.quadato.igs.module.task.mdetail.TaskMdetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskMdetailActivity.TaskMdetailActivitySubcomponent.class
)
public abstract class TaskModuleBinds_TaskMdetailActivity {
  private TaskModuleBinds_TaskMdetailActivity() {}

  /**
   * Only TaskMdetailModule is installed, so the activity's own bindings come from it plus whatever
   * the parent component exposes.
   */
  @Subcomponent(modules = TaskMdetailModule.class)
  public interface TaskMdetailActivitySubcomponent
    extends AndroidInjector<TaskMdetailActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskMdetailActivity> {
    }
  }
  @Binds
  @IntoMap
  @ClassKey(TaskMdetailActivity.class)
  abstract AndroidInjector.Factory<?> bindTaskMdetailActivityFactory(
    TaskMdetailActivitySubcomponent.Factory factory);
}
