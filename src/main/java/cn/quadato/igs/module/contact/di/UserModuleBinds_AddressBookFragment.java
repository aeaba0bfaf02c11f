/*
 * Registers a factory under the AddressBookFragment class key in the dagger-android injector map.
 * When that fragment asks to be injected, the matching factory creates an
 * AddressBookFragmentSubcomponent. That subcomponent fills the fragment's fields using
 * AddressBookModule together with the bindings of the enclosing graph.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.home.AddressBookFragment;
import cn.quadato.igs.module.contact.home.AddressBookModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_AddressBookFragment.AddressBookFragmentSubcomponent.class)
public abstract class UserModuleBinds_AddressBookFragment {
  /**
   * The module has only abstract bindings, so the private constructor keeps it from ever being
   * instantiated.
   */
  private UserModuleBinds_AddressBookFragment() {}

  /**
   * The binding adds the subcomponent factory as the map value for this key; Dagger rejects a
   * graph where two bindings add the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressBookFragment.class)
  abstract AndroidInjector.Factory<?> bindFactory(AddressBookFragmentSubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent(modules = {
      AddressBookModule.class})
  public interface AddressBookFragmentSubcomponent
      extends AndroidInjector<AddressBookFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressBookFragment> {}
  }
}
