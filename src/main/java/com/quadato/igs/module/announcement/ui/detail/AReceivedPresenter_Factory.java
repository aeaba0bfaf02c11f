/*
 * Dagger factory for AReceivedPresenter that takes its view from the AReceivedDetailContract
 * interface and shares the AnnouncementRepo dependency type with the other announcement
 * presenters. The factory only stores providers. Every get() resolves both providers again and
 * calls newInstance, so each request produces a separate presenter instance.
 */
package com.quadato.igs.module.announcement.ui.detail;

import com.quadato.igs.module.announcement.api.AnnouncementRepo;
import com.quadato.igs.module.announcement.ui.AReceivedDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AReceivedPresenter_Factory implements Factory<AReceivedPresenter> {
  private final Provider<AReceivedDetailContract.View> viewProvider;

  private final Provider<AnnouncementRepo> announcementRepoProvider;

  public AReceivedPresenter_Factory(Provider<AReceivedDetailContract.View> viewProvider,
      Provider<AnnouncementRepo> announcementRepoProvider) {
    this.viewProvider = viewProvider;
    this.announcementRepoProvider = announcementRepoProvider;
  }

  @Override
  public AReceivedPresenter get() {
    // If either provider fails on get(), the failure propagates and no presenter is built.
    return newInstance(viewProvider.get(), announcementRepoProvider.get());
  }

  public static AReceivedPresenter_Factory create(
      Provider<AReceivedDetailContract.View> viewProvider,
      Provider<AnnouncementRepo> announcementRepoProvider) {
    return new AReceivedPresenter_Factory(viewProvider, announcementRepoProvider);
  }

  public static AReceivedPresenter newInstance(AReceivedDetailContract.View view,
      AnnouncementRepo announcementRepo) {
    return new AReceivedPresenter(view, announcementRepo);
  }
}
