/*
 * Declares the subcomponent that injects TaskEditPlanActivity using TaskEditPlanModule, and adds
 * its factory to the activity-class-keyed map that dagger.android dispatches through.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.plan.edit.TaskEditPlanActivity;
import cn.quadato.igs.module.task.plan.edit.TaskEditPlanModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskEditPlanActivity.TaskEditPlanActivitySubcomponent.class
)
public abstract class TaskModuleBinds_TaskEditPlanActivity {
  /**
   * The class holds only abstract binding declarations and no state, so a private constructor is
   * all it needs.
   */
  private TaskModuleBinds_TaskEditPlanActivity() {}

  /**
   * This entry maps TaskEditPlanActivity to its subcomponent factory. Without it, injection for
   * that activity has no factory to find.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskEditPlanActivity.class)
  abstract AndroidInjector.Factory<?> bindTaskEditPlanActivityFactory(
      TaskEditPlanActivitySubcomponent.Factory builder);

  /**
   * TaskEditPlanModule's bindings live only inside this subcomponent.
   */
  @Subcomponent(modules = TaskEditPlanModule.class)
  public interface TaskEditPlanActivitySubcomponent extends AndroidInjector<TaskEditPlanActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskEditPlanActivity> {}
  }
}
