/*
 * Dagger factory for ADPresenter that pairs an ADetailContract view with an AnnouncementRepo. The
 * static create stores both providers. Each get() call pulls one value from each provider and
 * hands them to newInstance, which always constructs a fresh presenter, so nothing is cached
 * between calls.
 */
package com.quadato.igs.module.announcement.ui.detail;

import com.quadato.igs.module.announcement.api.AnnouncementRepo;
import com.quadato.igs.module.announcement.ui.ADetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ADPresenter_Factory implements Factory<ADPresenter> {
  private final Provider<ADetailContract.View> viewProvider;

  private final Provider<AnnouncementRepo> announcementRepoProvider;

  public ADPresenter_Factory(Provider<ADetailContract.View> viewProvider,
      Provider<AnnouncementRepo> announcementRepoProvider) {
    this.viewProvider = viewProvider;
    this.announcementRepoProvider = announcementRepoProvider;
  }

  @Override
  public ADPresenter get() {
    // The arguments follow the constructor's order: view first, then repo.
    return newInstance(viewProvider.get(), announcementRepoProvider.get());
  }

  public static ADPresenter_Factory create(Provider<ADetailContract.View> viewProvider,
      Provider<AnnouncementRepo> announcementRepoProvider) {
    return new ADPresenter_Factory(viewProvider, announcementRepoProvider);
  }

  public static ADPresenter newInstance(ADetailContract.View view,
      AnnouncementRepo announcementRepo) {
    return new ADPresenter(view, announcementRepo);
  }
}
