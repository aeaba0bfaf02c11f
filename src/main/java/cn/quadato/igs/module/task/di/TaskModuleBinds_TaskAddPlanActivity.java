/*
 * Registers a subcomponent that injects TaskAddPlanActivity, with bindings taken from
 * TaskAddPlanModule. Its factory is added to a multibound map keyed by the activity class, where
 * dagger.android's dispatching injector finds it.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.plan.add.TaskAddPlanActivity;
import cn.quadato.igs.module.task.plan.add.TaskAddPlanModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskAddPlanActivity.TaskAddPlanActivitySubcomponent.class
)
public abstract class TaskModuleBinds_TaskAddPlanActivity {
  /**
   * The module has only abstract bindings, so it is never instantiated.
   */
  private TaskModuleBinds_TaskAddPlanActivity() {}

  /**
   * Binding the factory into the class-keyed map is what makes injecting a TaskAddPlanActivity
   * resolvable at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskAddPlanActivity.class)
  abstract AndroidInjector.Factory<?> bindTaskAddPlanActivityFactory(
      TaskAddPlanActivitySubcomponent.Factory builder);

  @Subcomponent(modules = TaskAddPlanModule.class)
  public interface TaskAddPlanActivitySubcomponent extends AndroidInjector<TaskAddPlanActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskAddPlanActivity> {}
  }
}
