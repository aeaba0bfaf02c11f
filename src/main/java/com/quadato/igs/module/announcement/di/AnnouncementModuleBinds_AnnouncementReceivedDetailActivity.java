/*
 * Registers the injector factory for AReceivedDetailActivity in Dagger's class-keyed map, so
 * Android injection of that activity class resolves to this module's subcomponent.
 */
package com.quadato.igs.module.announcement.di;

import com.quadato.igs.module.announcement.ui.detail.AReceivedDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnnouncementModuleBinds_AnnouncementReceivedDetailActivity.AReceivedDetailActivitySubcomponent.class)
public abstract class AnnouncementModuleBinds_AnnouncementReceivedDetailActivity {
  private AnnouncementModuleBinds_AnnouncementReceivedDetailActivity() {}

  /**
   * The map key is the activity class itself, so only instances of exactly AReceivedDetailActivity
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AReceivedDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAReceivedDetailActivityFactory(
      AReceivedDetailActivitySubcomponent.Factory builder);

  /**
   * This subcomponent lists no modules, so it sees only what its parent component provides, not
   * AnnouncementInject.
   */
  @Subcomponent
  public interface AReceivedDetailActivitySubcomponent extends AndroidInjector<AReceivedDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AReceivedDetailActivity> {}
  }
}
