/*
 * Dagger factory that builds an AnnouncementPresenter from an AHomeContract view and an
 * AnnouncementRepo. create wraps the two providers. get() asks both providers for values on every
 * call and passes them to newInstance, which calls the constructor, so every call returns a new
 * presenter. newInstance also serves callers that already hold both values.
 */
package com.quadato.igs.module.announcement.ui;

import com.quadato.igs.module.announcement.api.AnnouncementRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementPresenter_Factory implements Factory<AnnouncementPresenter> {
  private final Provider<AHomeContract.View> viewProvider;

  private final Provider<AnnouncementRepo> announcementRepoProvider;

  public AnnouncementPresenter_Factory(Provider<AHomeContract.View> viewProvider,
      Provider<AnnouncementRepo> announcementRepoProvider) {
    this.viewProvider = viewProvider;
    this.announcementRepoProvider = announcementRepoProvider;
  }

  @Override
  public AnnouncementPresenter get() {
    // The view is fetched before the repo, matching the constructor's parameter order.
    return newInstance(viewProvider.get(), announcementRepoProvider.get());
  }

  public static AnnouncementPresenter_Factory create(Provider<AHomeContract.View> viewProvider,
      Provider<AnnouncementRepo> announcementRepoProvider) {
    return new AnnouncementPresenter_Factory(viewProvider, announcementRepoProvider);
  }

  public static AnnouncementPresenter newInstance(AHomeContract.View view,
      AnnouncementRepo announcementRepo) {
    return new AnnouncementPresenter(view, announcementRepo);
  }
}
