/*
 * Supplies AnnouncementRepo instances to Dagger. The factory keeps one provider for the API and
 * one for schedulers. Each get() pulls a value from both and passes them to newInstance, which
 * calls the constructor. create() builds the factory from the two providers.
 */
package com.quadato.igs.module.announcement.api;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementRepo_Factory implements Factory<AnnouncementRepo> {
  private final Provider<AnnouncementApi> announcementApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AnnouncementRepo_Factory(Provider<AnnouncementApi> announcementApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.announcementApiProvider = announcementApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AnnouncementRepo get() {
    // Builds a new repo on every call; whether its dependencies are shared depends on how the two
    // providers are bound.
    return newInstance(announcementApiProvider.get(), schedulersProvider.get());
  }

  public static AnnouncementRepo_Factory create(
      Provider<AnnouncementApi> announcementApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AnnouncementRepo_Factory(announcementApiProvider, schedulersProvider);
  }

  public static AnnouncementRepo newInstance(AnnouncementApi announcementApi,
      SchedulersProvider schedulersProvider) {
    return new AnnouncementRepo(announcementApi, schedulersProvider);
  }
}
