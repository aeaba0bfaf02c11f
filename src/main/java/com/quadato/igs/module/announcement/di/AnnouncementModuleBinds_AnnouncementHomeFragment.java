/*
 * Adds AnnouncementHomeFragment to Dagger's class-keyed map of Android injector factories, so
 * injecting a fragment of that class creates this subcomponent, which includes the
 * AnnouncementInject module on top of the parent component's bindings.
 */
package com.quadato.igs.module.announcement.di;

import com.quadato.igs.module.announcement.ui.AnnouncementHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnnouncementModuleBinds_AnnouncementHomeFragment.AnnouncementHomeFragmentSubcomponent.class)
public abstract class AnnouncementModuleBinds_AnnouncementHomeFragment {
  private AnnouncementModuleBinds_AnnouncementHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AnnouncementHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAnnouncementHomeFragmentFactory(
      AnnouncementHomeFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory is what the map entry above returns; calling it with a fragment yields an
   * injector for that fragment.
   */
  @Subcomponent(modules = AnnouncementInject.class)
  public interface AnnouncementHomeFragmentSubcomponent extends AndroidInjector<AnnouncementHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncementHomeFragment> {}
  }
}
