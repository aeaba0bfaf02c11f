/*
 * Supplies an OkHttpClient.Builder configured by NetworkModule.provideOkHttpClientBuilder from
 * five inputs: a CookieJar, an HttpLoggingInterceptor, two sets of Interceptor and a cache
 * directory File. Each input has its own provider, resolved each time get() runs, so none of them
 * is created before a builder is requested. The static helper takes the resolved values directly
 * and throws if the module returns a null builder.
 */
package cn.quadato.igs.base.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Interceptors and network interceptors share the type Provider<Set<Interceptor>>, so type
   * checking cannot catch them being swapped. The constructor, create and the module call must all
   * keep interceptors before network interceptors.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final Provider<File> cacheDirProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module,
      Provider<CookieJar> cookieJarProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each get() resolves all five providers again before calling the module, in the order cookie
    // jar, logging interceptor, interceptors, network interceptors, cache directory.
    return provideOkHttpClientBuilder(module, cookieJarProvider.get(), httpLoggingInterceptorProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get(), cacheDirProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<CookieJar> cookieJarProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider, Provider<File> cacheDirProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, cookieJarProvider, httpLoggingInterceptorProvider, interceptorsProvider, networkInterceptorsProvider, cacheDirProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance,
      CookieJar cookieJar, HttpLoggingInterceptor httpLoggingInterceptor,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(cookieJar, httpLoggingInterceptor, interceptors, networkInterceptors, cacheDir));
  }
}
