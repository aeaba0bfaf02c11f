/*
 * Registers how NotificationCenterHomeActivity is injected: its subcomponent factory goes into
 * Dagger's class-keyed AndroidInjector factory map, and the subcomponent installs
 * NotificationInject.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.NotificationCenterHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationModuleBinds_NotificationHomeActivity.NotificationCenterHomeActivitySubcomponent.class
)
public abstract class NotificationModuleBinds_NotificationHomeActivity {
  private NotificationModuleBinds_NotificationHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationCenterHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(NotificationCenterHomeActivitySubcomponent.Factory builder);

  /**
   * This installs the same NotificationInject module as the NotificationFragment subcomponent, but
   * each subcomponent gets its own copy of those bindings.
   */
  @Subcomponent(
      modules = NotificationInject.class
  )
  public interface NotificationCenterHomeActivitySubcomponent extends AndroidInjector<NotificationCenterHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCenterHomeActivity> {
    }
  }
}
