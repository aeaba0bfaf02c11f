/*
 * Dagger members injector for AnnouncementHomeActivity that keeps one provider per injected field
 * and, in injectMembers, calls get() on each provider and writes the result into the activity. The
 * schedulers provider is handed to BaseActivity's injector because that field belongs to the base
 * class. configManager is written here by the static helper, which callers holding a ConfigManager
 * can also use directly.
 */
package com.quadato.igs.module.announcement.ui;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementHomeActivity_MembersInjector implements MembersInjector<AnnouncementHomeActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public AnnouncementHomeActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<AnnouncementHomeActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new AnnouncementHomeActivity_MembersInjector(schedulersProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(AnnouncementHomeActivity instance) {
    // The base-class field is filled before the subclass field, so the superclass state is set
    // first.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.quadato.igs.module.announcement.ui.AnnouncementHomeActivity.configManager")
  public static void injectConfigManager(AnnouncementHomeActivity instance,
      ConfigManager configManager) {
    // This is a plain field write, so configManager must not be private for this same-package
    // class to reach it.
    instance.configManager = configManager;
  }
}
