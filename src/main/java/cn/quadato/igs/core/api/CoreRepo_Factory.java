/*
 * Dagger factory for CoreRepo, which needs a CoreApi, a SchedulersProvider and an OkHttpClient.
 * create stores the three providers, and get reads one value from each, in that order, on every
 * call. newInstance hands the values to the constructor, so callers that already hold plain
 * instances can skip providers.
 */
package cn.quadato.igs.core.api;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreRepo_Factory implements Factory<CoreRepo> {
  private final Provider<CoreApi> coreApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoreRepo_Factory(Provider<CoreApi> coreApiProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.coreApiProvider = coreApiProvider;
    this.schedulersProvider = schedulersProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CoreRepo get() {
    // Argument order must match the CoreRepo constructor: api, schedulers, then HTTP client.
    return newInstance(coreApiProvider.get(), schedulersProvider.get(), okHttpClientProvider.get());
  }

  public static CoreRepo_Factory create(Provider<CoreApi> coreApiProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CoreRepo_Factory(coreApiProvider, schedulersProvider, okHttpClientProvider);
  }

  public static CoreRepo newInstance(CoreApi coreApi, SchedulersProvider schedulers,
      OkHttpClient okHttpClient) {
    return new CoreRepo(coreApi, schedulers, okHttpClient);
  }
}
