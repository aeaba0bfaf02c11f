/*
 * Registers the injector for TaskDetailProgressFragment: a subcomponent using
 * TaskDetailProgressModule whose factory is bound into dagger.android's map under the fragment
 * class. Injecting that fragment looks up the entry and builds the subcomponent from this factory.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.detail.progress.TaskDetailProgressFragment;
import cn.quadato.igs.module.task.detail.progress.TaskDetailProgressModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskDetailProgressFragment.TaskDetailProgressFragmentSubcomponent.class
)
public abstract class TaskModuleBinds_TaskDetailProgressFragment {
  private TaskModuleBinds_TaskDetailProgressFragment() {}

  /**
   * The class key must name the fragment exactly, because subclasses are not matched by a parent's
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskDetailProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindTaskDetailProgressFragmentFactory(
      TaskDetailProgressFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent is where TaskDetailProgressModule's bindings become visible.
   */
  @Subcomponent(modules = TaskDetailProgressModule.class)
  public interface TaskDetailProgressFragmentSubcomponent extends AndroidInjector<TaskDetailProgressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailProgressFragment> {}
  }
}
