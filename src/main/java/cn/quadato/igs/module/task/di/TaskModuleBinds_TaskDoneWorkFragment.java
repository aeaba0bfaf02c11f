/*
 * Makes DoneMyWorkFragment injectable by registering a subcomponent built on TaskDoneModule, keyed
 * in the injector map by the fragment class.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.list.TaskDoneModule;
import cn.quadato.igs.module.task.list.banjie.DoneMyWorkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskDoneWorkFragment.DoneMyWorkFragmentSubcomponent.class
)
public abstract class TaskModuleBinds_TaskDoneWorkFragment {
  private TaskModuleBinds_TaskDoneWorkFragment() {}

  /**
   * Two entries with the same class key would clash in the map, so this key must stay unique to
   * DoneMyWorkFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(DoneMyWorkFragment.class)
  abstract AndroidInjector.Factory<?> bindDoneMyWorkFragmentFactory(
      DoneMyWorkFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent takes its bindings from TaskDoneModule, the same module as the other
   * done-list screens.
   */
  @Subcomponent(modules = TaskDoneModule.class)
  public interface DoneMyWorkFragmentSubcomponent extends AndroidInjector<DoneMyWorkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoneMyWorkFragment> {}
  }
}
