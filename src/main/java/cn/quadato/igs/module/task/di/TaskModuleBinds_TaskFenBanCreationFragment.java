/*
 * Sets up injection for TaskMyCreationFragment: its own subcomponent, which installs
 * TaskFenBanModule, injects the fragment, and the subcomponent's factory is bound into the
 * class-keyed map of injector factories.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.list.TaskFenBanModule;
import cn.quadato.igs.module.task.list.fenban.TaskMyCreationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskFenBanCreationFragment.TaskMyCreationFragmentSubcomponent.class
)
public abstract class TaskModuleBinds_TaskFenBanCreationFragment {
  /**
   * The constructor is private so the module is never instantiated; Dagger reads only the
   * annotations and the abstract binding.
   */
  private TaskModuleBinds_TaskFenBanCreationFragment() {}

  @Subcomponent(modules = TaskFenBanModule.class)
  public interface TaskMyCreationFragmentSubcomponent
    extends AndroidInjector<TaskMyCreationFragment> {

    /**
     * Dagger implements this factory, and each create call with a fragment instance yields a new
     * subcomponent for that one injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskMyCreationFragment> {
    }
  }
  @Binds
  @IntoMap
  @ClassKey(TaskMyCreationFragment.class)
  abstract AndroidInjector.Factory<?> bindTaskMyCreationFragmentFactory(
    TaskMyCreationFragmentSubcomponent.Factory factory);
}
