/*
 * Registers AnnouncementHomeActivity in Dagger's class-keyed map of Android injector factories,
 * pointing at the factory of a subcomponent made just for that activity.
 */
package com.quadato.igs.module.announcement.di;

import com.quadato.igs.module.announcement.ui.AnnouncementHomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnnouncementModuleBinds_AnnouncementHomeActivity.AnnouncementHomeActivitySubcomponent.class)
public abstract class AnnouncementModuleBinds_AnnouncementHomeActivity {
  private AnnouncementModuleBinds_AnnouncementHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AnnouncementHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAnnouncementHomeActivityFactory(
      AnnouncementHomeActivitySubcomponent.Factory builder);

  /**
   * No modules are listed here, unlike the detail, list, fragment and setting subcomponents, so
   * this activity's fields are filled only from bindings visible through the parent component.
   */
  @Subcomponent
  public interface AnnouncementHomeActivitySubcomponent extends AndroidInjector<AnnouncementHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncementHomeActivity> {}
  }
}
