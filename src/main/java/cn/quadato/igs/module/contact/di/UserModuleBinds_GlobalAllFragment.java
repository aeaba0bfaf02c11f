/*
 * Wires AllFragment into Dagger's Android injection, with GlobalModule supplying the bindings its
 * subcomponent resolves when a fragment is injected.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.search.AllFragment;
import cn.quadato.igs.module.contact.search.GlobalModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_GlobalAllFragment.AllFragmentSubcomponent.class)
public abstract class UserModuleBinds_GlobalAllFragment {
  private UserModuleBinds_GlobalAllFragment() {}

  /**
   * The key must be AllFragment.class exactly, and a second map entry under that key anywhere in
   * the graph fails the build as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(AllFragment.class)
  abstract AndroidInjector.Factory<?> bindAllFragment(
      AllFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = GlobalModule.class)
  public interface AllFragmentSubcomponent extends AndroidInjector<AllFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllFragment> {}
  }
}
