/*
 * Registers how IMSearchFragment is injected: its subcomponent factory goes into the class-keyed
 * AndroidInjector factory map, and the subcomponent installs SearchModuleBinds.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.conversation.search.IMSearchFragment;
import com.quadato.igs.module.conversation.search.SearchModuleBinds;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IMModuleBinds_SearchFragment.IMSearchFragmentSubcomponent.class
)
public abstract class IMModuleBinds_SearchFragment {
  private IMModuleBinds_SearchFragment() {}

  /**
   * The fragment's class is the map key, so this entry serves only an IMSearchFragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(IMSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindFactory(IMSearchFragmentSubcomponent.Factory builder);

  /**
   * SearchModuleBinds adds bindings scoped to this fragment's subcomponent, on top of those
   * inherited from the parent.
   */
  @Subcomponent(
      modules = SearchModuleBinds.class
  )
  public interface IMSearchFragmentSubcomponent extends AndroidInjector<IMSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IMSearchFragment> {
    }
  }
}
