/*
 * Registers a factory under the CollectionFragment class key in the dagger-android injector map.
 * Injecting that fragment builds a CollectionFragmentSubcomponent, which adds CollectionModule to
 * the bindings inherited from the parent graph. Those combined bindings then fill the fragment's
 * fields.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.collection.CollectionFragment;
import cn.quadato.igs.module.contact.collection.CollectionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_CollectionFragment.CollectionFragmentSubcomponent.class)
public abstract class UserModuleBinds_CollectionFragment {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private UserModuleBinds_CollectionFragment() {}

  /**
   * Maps CollectionFragment to its subcomponent factory; injecting the fragment fails at runtime
   * if no factory is found under its class.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionFragment.class)
  abstract AndroidInjector.Factory<?> bindFactory(CollectionFragmentSubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent(modules = {
      CollectionModule.class})
  public interface CollectionFragmentSubcomponent
      extends AndroidInjector<CollectionFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionFragment> {}
  }
}
