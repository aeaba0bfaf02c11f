/*
 * Sets the api field of an existing VersionCheckWorker from a provider, so the worker gets its
 * UpdateApi without a constructor argument.
 */
package com.quadato.igs.module.update.api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionCheckWorker_MembersInjector implements MembersInjector<VersionCheckWorker> {
  private final Provider<UpdateApi> apiProvider;

  public VersionCheckWorker_MembersInjector(Provider<UpdateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<VersionCheckWorker> create(Provider<UpdateApi> apiProvider) {
    return new VersionCheckWorker_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(VersionCheckWorker instance) {
    // Asks the provider on each call; whether the same instance comes back depends on how that
    // provider is scoped.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private in VersionCheckWorker for this to
   * compile.
   */
  @InjectedFieldSignature("com.quadato.igs.module.update.api.VersionCheckWorker.api")
  public static void injectApi(VersionCheckWorker instance, UpdateApi api) {
    instance.api = api;
  }
}
