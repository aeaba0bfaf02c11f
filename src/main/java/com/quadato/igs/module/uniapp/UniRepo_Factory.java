/*
 * Dagger factory that builds a UniRepo from a UniApi provider and a SchedulersProvider provider.
 */
package com.quadato.igs.module.uniapp;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UniRepo_Factory implements Factory<UniRepo> {
  private final Provider<UniApi> uniApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public UniRepo_Factory(Provider<UniApi> uniApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.uniApiProvider = uniApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UniRepo get() {
    // Each call builds a new UniRepo from fresh provider values. DaggerUniComponent wraps this
    // factory in DoubleCheck so that it keeps one instance.
    return newInstance(uniApiProvider.get(), schedulersProvider.get());
  }

  public static UniRepo_Factory create(Provider<UniApi> uniApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new UniRepo_Factory(uniApiProvider, schedulersProvider);
  }

  /**
   * Static form used by get, and callable without a factory.
   */
  public static UniRepo newInstance(UniApi uniApi, SchedulersProvider schedulersProvider) {
    return new UniRepo(uniApi, schedulersProvider);
  }
}
