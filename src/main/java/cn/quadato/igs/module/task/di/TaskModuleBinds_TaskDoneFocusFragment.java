/*
 * Registers DoneMyFocusFragment's injector, a subcomponent built from TaskDoneModule, in the
 * class-keyed factory map used by dagger.android.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.list.TaskDoneModule;
import cn.quadato.igs.module.task.list.banjie.DoneMyFocusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskDoneFocusFragment.DoneMyFocusFragmentSubcomponent.class
)
public abstract class TaskModuleBinds_TaskDoneFocusFragment {
  private TaskModuleBinds_TaskDoneFocusFragment() {}

  /**
   * A lookup for DoneMyFocusFragment lands on this factory, which creates a new subcomponent for
   * each injection.
   */
  @Binds
  @IntoMap
  @ClassKey(DoneMyFocusFragment.class)
  abstract AndroidInjector.Factory<?> bindDoneMyFocusFragmentFactory(
      DoneMyFocusFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent reuses TaskDoneModule, like its sibling done-list fragments, but keeps its
   * own instances of those bindings.
   */
  @Subcomponent(modules = TaskDoneModule.class)
  public interface DoneMyFocusFragmentSubcomponent extends AndroidInjector<DoneMyFocusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoneMyFocusFragment> {}
  }
}
