/*
 * Registers how IMSearchActivity is injected: its subcomponent factory goes into Dagger's
 * AndroidInjector factory map, keyed by the activity class.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.conversation.search.IMSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IMModuleBinds_SearchActivity.IMSearchActivitySubcomponent.class
)
public abstract class IMModuleBinds_SearchActivity {
  private IMModuleBinds_SearchActivity() {}

  /**
   * Binding the Factory interface, rather than an implementation, lets Dagger supply the
   * subcomponent's own factory.
   */
  @Binds
  @IntoMap
  @ClassKey(IMSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(IMSearchActivitySubcomponent.Factory builder);

  /**
   * With no modules, injection relies entirely on parent-component bindings.
   */
  @Subcomponent
  public interface IMSearchActivitySubcomponent extends AndroidInjector<IMSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IMSearchActivity> {
    }
  }
}
