/*
 * Registers how NotificationFragment is injected: its subcomponent factory goes into Dagger's
 * class-keyed AndroidInjector factory map, with NotificationInject installed.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.ui.NotificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationModuleBinds_NfcFragment.NotificationFragmentSubcomponent.class
)
public abstract class NotificationModuleBinds_NfcFragment {
  private NotificationModuleBinds_NfcFragment() {}

  /**
   * The map entry is keyed by NotificationFragment, so only that class is injected through this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindFactory(NotificationFragmentSubcomponent.Factory builder);

  /**
   * NotificationInject's bindings exist only within this fragment's subcomponent.
   */
  @Subcomponent(
      modules = NotificationInject.class
  )
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationFragment> {
    }
  }
}
