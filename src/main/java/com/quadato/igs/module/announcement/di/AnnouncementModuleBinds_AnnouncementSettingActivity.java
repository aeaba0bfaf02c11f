/*
 * Puts AnnouncementSettingActivity into Dagger's class-keyed map of Android injector factories, so
 * injecting that activity builds a subcomponent which installs AnnouncementInject in addition to
 * the parent component's bindings.
 */
package com.quadato.igs.module.announcement.di;

import com.quadato.igs.module.announcement.ui.setting.AnnouncementSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnnouncementModuleBinds_AnnouncementSettingActivity.AnnouncementSettingActivitySubcomponent.class)
public abstract class AnnouncementModuleBinds_AnnouncementSettingActivity {
  private AnnouncementModuleBinds_AnnouncementSettingActivity() {}

  /**
   * The ClassKey must match the runtime class of the activity being injected; a subclass would not
   * find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AnnouncementSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAnnouncementSettingActivityFactory(
      AnnouncementSettingActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AnnouncementInject.class)
  public interface AnnouncementSettingActivitySubcomponent extends AndroidInjector<AnnouncementSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncementSettingActivity> {}
  }
}
