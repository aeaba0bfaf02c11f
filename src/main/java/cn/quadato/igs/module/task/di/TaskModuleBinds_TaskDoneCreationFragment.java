/*
 * Binds a subcomponent for DoneMyCreationFragment that reuses TaskDoneModule, the same module the
 * TaskDoneActivity subcomponent uses. Its factory is published under the fragment's class key.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.list.TaskDoneModule;
import cn.quadato.igs.module.task.list.banjie.DoneMyCreationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskDoneCreationFragment.DoneMyCreationFragmentSubcomponent.class
)
public abstract class TaskModuleBinds_TaskDoneCreationFragment {
  private TaskModuleBinds_TaskDoneCreationFragment() {}

  /**
   * The entry is keyed by DoneMyCreationFragment, not by this module's own name, so it is the
   * fragment class that must match.
   */
  @Binds
  @IntoMap
  @ClassKey(DoneMyCreationFragment.class)
  abstract AndroidInjector.Factory<?> bindDoneMyCreationFragmentFactory(
      DoneMyCreationFragmentSubcomponent.Factory builder);

  /**
   * Because this is a separate subcomponent, the bindings it builds from TaskDoneModule are not
   * shared with the activity's subcomponent.
   */
  @Subcomponent(modules = TaskDoneModule.class)
  public interface DoneMyCreationFragmentSubcomponent extends AndroidInjector<DoneMyCreationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoneMyCreationFragment> {}
  }
}
