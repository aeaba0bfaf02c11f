/*
 * Connects TaskDetailPlanFragment to a subcomponent configured with TaskDetailPlanModule. The
 * subcomponent's factory is registered in the class-keyed injector map, so injecting the fragment
 * resolves through it.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.detail.plan.TaskDetailPlanFragment;
import cn.quadato.igs.module.task.detail.plan.TaskDetailPlanModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskDetailPlanFragment.TaskDetailPlanFragmentSubcomponent.class
)
public abstract class TaskModuleBinds_TaskDetailPlanFragment {
  private TaskModuleBinds_TaskDetailPlanFragment() {}

  /**
   * The map entry keyed by TaskDetailPlanFragment is how a request to inject that fragment reaches
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskDetailPlanFragment.class)
  abstract AndroidInjector.Factory<?> bindTaskDetailPlanFragmentFactory(
      TaskDetailPlanFragmentSubcomponent.Factory builder);

  /**
   * TaskDetailPlanModule's bindings are available only within this subcomponent.
   */
  @Subcomponent(modules = TaskDetailPlanModule.class)
  public interface TaskDetailPlanFragmentSubcomponent extends AndroidInjector<TaskDetailPlanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailPlanFragment> {}
  }
}
