/*
 * Ties TaskDetailInfoFragment to a subcomponent built from TaskDetailInfoModule, and publishes
 * that subcomponent's factory under the fragment's class key. This lets dagger.android's fragment
 * injection locate it.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.detail.info.TaskDetailInfoFragment;
import cn.quadato.igs.module.task.detail.info.TaskDetailInfoModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskDetailInfoFragment.TaskDetailInfoFragmentSubcomponent.class
)
public abstract class TaskModuleBinds_TaskDetailInfoFragment {
  private TaskModuleBinds_TaskDetailInfoFragment() {}

  /**
   * The key must be the exact runtime class that is injected, because the map lookup is by class.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskDetailInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindTaskDetailInfoFragmentFactory(
      TaskDetailInfoFragmentSubcomponent.Factory builder);

  /**
   * The module here is expected to supply the TaskDetailInfoContract.View the presenter factory
   * asks for.
   */
  @Subcomponent(modules = TaskDetailInfoModule.class)
  public interface TaskDetailInfoFragmentSubcomponent extends AndroidInjector<TaskDetailInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailInfoFragment> {}
  }
}
