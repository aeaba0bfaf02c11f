/*
 * Builds NfcPresenter instances for dependency injection from three providers: one for the view,
 * one for the notification repository and one for the ad repository.
 */
package com.quadato.igs.module.ui;

import cn.quadato.igs.ad.AdRepo;

import com.quadato.igs.module.api.NotificationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NfcPresenter_Factory implements Factory<NfcPresenter> {
  private final Provider<NfcContract.View> viewProvider;

  private final Provider<NotificationRepo> repoProvider;

  private final Provider<AdRepo> adRepoProvider;

  public NfcPresenter_Factory(Provider<NfcContract.View> viewProvider,
      Provider<NotificationRepo> repoProvider, Provider<AdRepo> adRepoProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.adRepoProvider = adRepoProvider;
  }

  @Override
  public NfcPresenter get() {
    // Asks each provider for a value on every call, in the order view, repository, ad repository.
    // It constructs a new presenter each time, so get does no caching of its own.
    return newInstance(viewProvider.get(), repoProvider.get(), adRepoProvider.get());
  }

  public static NfcPresenter_Factory create(Provider<NfcContract.View> viewProvider,
      Provider<NotificationRepo> repoProvider, Provider<AdRepo> adRepoProvider) {
    return new NfcPresenter_Factory(viewProvider, repoProvider, adRepoProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without going through
   * providers.
   */
  public static NfcPresenter newInstance(NfcContract.View view, NotificationRepo repo,
      AdRepo adRepo) {
    return new NfcPresenter(view, repo, adRepo);
  }
}
