/*
 * Builds AdRepo instances by taking an AdApi and a SchedulersProvider from their providers on each
 * get call and passing them to the AdRepo constructor.
 */
package cn.quadato.igs.ad;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdRepo_Factory implements Factory<AdRepo> {
  private final Provider<AdApi> adApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AdRepo_Factory(Provider<AdApi> adApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.adApiProvider = adApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AdRepo get() {
    // Both providers are asked on every call, so whether two repositories share dependencies
    // depends on how those providers are scoped.
    return newInstance(adApiProvider.get(), schedulersProvider.get());
  }

  public static AdRepo_Factory create(Provider<AdApi> adApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AdRepo_Factory(adApiProvider, schedulersProvider);
  }

  public static AdRepo newInstance(AdApi adApi, SchedulersProvider schedulersProvider) {
    return new AdRepo(adApi, schedulersProvider);
  }
}
