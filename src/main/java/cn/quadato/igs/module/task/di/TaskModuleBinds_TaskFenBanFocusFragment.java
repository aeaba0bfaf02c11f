/*
 * Sets up injection for TaskMyFocusFragment: a dedicated subcomponent that installs
 * TaskFenBanModule injects it, and that subcomponent's factory is contributed to the class-keyed
 * map of injector factories.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.list.TaskFenBanModule;
import cn.quadato.igs.module.task.list.fenban.TaskMyFocusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_TaskFenBanFocusFragment.TaskMyFocusFragmentSubcomponent.class
)
public abstract class TaskModuleBinds_TaskFenBanFocusFragment {
  private TaskModuleBinds_TaskFenBanFocusFragment() {}

  @Subcomponent(modules = TaskFenBanModule.class)
  public interface TaskMyFocusFragmentSubcomponent
    extends AndroidInjector<TaskMyFocusFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskMyFocusFragment> {
    }
  }
  /**
   * The key is the fragment's class, which the dispatching injector matches against the class of
   * the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskMyFocusFragment.class)
  abstract AndroidInjector.Factory<?> bindTaskMyFocusFragmentFactory(
    TaskMyFocusFragmentSubcomponent.Factory factory);
}
