/*
 * Registers ImGroupFragment for Dagger's Android injection with a GlobalModule-backed subcomponent
 * whose factory goes into the class-keyed injector map.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.search.GlobalModule;
import cn.quadato.igs.module.contact.search.ImGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_GlobalImGroupFragment.ImGroupFragmentSubcomponent.class)
public abstract class UserModuleBinds_GlobalImGroupFragment {
  private UserModuleBinds_GlobalImGroupFragment() {}

  /**
   * Binding the factory as AndroidInjector.Factory<?> lets all these entries share one map value
   * type while each still creates an injector for its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(ImGroupFragment.class)
  abstract AndroidInjector.Factory<?> bindImGroupFragment(
      ImGroupFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = GlobalModule.class)
  public interface ImGroupFragmentSubcomponent extends AndroidInjector<ImGroupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImGroupFragment> {}
  }
}
