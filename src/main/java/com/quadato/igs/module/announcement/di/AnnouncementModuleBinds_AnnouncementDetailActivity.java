/*
 * Maps AnnouncementDetailActivity to the factory of its own subcomponent, so Dagger's Android
 * injector lookup, which goes by the class of the instance being injected, can build a
 * subcomponent for that activity that adds AnnouncementInject to the parent component's bindings.
 */
package com.quadato.igs.module.announcement.di;

import com.quadato.igs.module.announcement.ui.detail.AnnouncementDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnnouncementModuleBinds_AnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.class)
public abstract class AnnouncementModuleBinds_AnnouncementDetailActivity {
  private AnnouncementModuleBinds_AnnouncementDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AnnouncementDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAnnouncementDetailActivityFactory(
      AnnouncementDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AnnouncementInject.class)
  public interface AnnouncementDetailActivitySubcomponent extends AndroidInjector<AnnouncementDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncementDetailActivity> {}
  }
}
