/*
 * Sets up injection for TaskMyWorkFragment: a dedicated subcomponent that installs
 * TaskFenBanModule injects it, and its factory goes into the class-keyed map of injector
 * factories.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.list.TaskFenBanModule;
import cn.quadato.igs.module.task.list.fenban.TaskMyWorkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskFenBanWorkFragment.TaskMyWorkFragmentSubcomponent.class
)
public abstract class TaskModuleBinds_TaskFenBanWorkFragment {
  private TaskModuleBinds_TaskFenBanWorkFragment() {}

  /**
   * TaskFenBanModule is installed here as well as in the subcomponents for TaskFenBanActivity,
   * TaskMyCreationFragment and TaskMyFocusFragment, so changes to it affect all four.
   */
  @Subcomponent(modules = TaskFenBanModule.class)
  public interface TaskMyWorkFragmentSubcomponent
    extends AndroidInjector<TaskMyWorkFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskMyWorkFragment> {
    }
  }
  @Binds
  @IntoMap
  @ClassKey(TaskMyWorkFragment.class)
  abstract AndroidInjector.Factory<?> bindTaskMyWorkFragmentFactory(
    TaskMyWorkFragmentSubcomponent.Factory factory);
}
