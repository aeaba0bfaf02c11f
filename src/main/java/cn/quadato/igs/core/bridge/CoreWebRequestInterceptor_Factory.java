/*
 * Dagger factory that builds a CoreWebRequestInterceptor around an OkHttpClient; create stores the
 * client provider, and each get reads a client from it and calls newInstance, which runs the
 * constructor.
 */
package cn.quadato.igs.core.bridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreWebRequestInterceptor_Factory implements Factory<CoreWebRequestInterceptor> {
  private final Provider<OkHttpClient> okhttpClientProvider;

  public CoreWebRequestInterceptor_Factory(Provider<OkHttpClient> okhttpClientProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public CoreWebRequestInterceptor get() {
    // A fresh provider lookup happens per call; the interceptor gets whatever client instance that
    // provider is scoped to return.
    return newInstance(okhttpClientProvider.get());
  }

  public static CoreWebRequestInterceptor_Factory create(
      Provider<OkHttpClient> okhttpClientProvider) {
    return new CoreWebRequestInterceptor_Factory(okhttpClientProvider);
  }

  public static CoreWebRequestInterceptor newInstance(OkHttpClient okhttpClient) {
    return new CoreWebRequestInterceptor(okhttpClient);
  }
}
