/*
 * Registers ContactSearchFragment for Dagger's Android injection through a subcomponent that
 * installs GlobalModule, and places that subcomponent's factory in the class-keyed injector map.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.search.ContactSearchFragment;
import cn.quadato.igs.module.contact.search.GlobalModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_GlobalContactFragment.ContactSearchFragmentSubcomponent.class)
public abstract class UserModuleBinds_GlobalContactFragment {
  private UserModuleBinds_GlobalContactFragment() {}

  /**
   * The factory is found by the fragment's class at injection time, so this key must name the
   * exact class being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindContactSearchFragment(
      ContactSearchFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent built from GlobalModule, so objects scoped to
   * that subcomponent are not shared between fragment instances.
   */
  @Subcomponent(modules = GlobalModule.class)
  public interface ContactSearchFragmentSubcomponent
      extends AndroidInjector<ContactSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSearchFragment> {}
  }
}
