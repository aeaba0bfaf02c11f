/*
 * Registers WorkFragment for Dagger's Android injection: a GlobalModule subcomponent does the
 * injecting, and its factory is bound into the class-keyed map the parent uses to find it.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.search.GlobalModule;
import cn.quadato.igs.module.contact.search.WorkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_GlobalWorkFragment.WorkFragmentSubcomponent.class)
public abstract class UserModuleBinds_GlobalWorkFragment {
  private UserModuleBinds_GlobalWorkFragment() {}

  /**
   * The key ties this entry to WorkFragment.class alone, and reusing that key in another module
   * would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(WorkFragment.class)
  abstract AndroidInjector.Factory<?> bindWorkFragment(
      WorkFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = GlobalModule.class)
  public interface WorkFragmentSubcomponent extends AndroidInjector<WorkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WorkFragment> {}
  }
}
