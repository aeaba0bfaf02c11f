/*
 * Supplies the OkHttp CookieJar by combining a ThreadSafeSetCookieCache and a
 * SharedPrefsCookiePersistor through NetworkModule.provideCookieJar. The two providers are held
 * separately and resolved only when get() runs, so neither part is created until a CookieJar is
 * asked for. The static provideCookieJar makes the same module call with both parts already built
 * and rejects a null jar with an exception.
 */
package cn.quadato.igs.base.http;

import cn.quadato.igs.base.http.cookie.SharedPrefsCookiePersistor;
import cn.quadato.igs.base.http.cookie.ThreadSafeSetCookieCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

@DaggerGenerated
public final class NetworkModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final NetworkModule module;

  private final Provider<ThreadSafeSetCookieCache> cookieCacheProvider;

  private final Provider<SharedPrefsCookiePersistor> cookiePersistorProvider;

  public NetworkModule_ProvideCookieJarFactory(NetworkModule module,
      Provider<ThreadSafeSetCookieCache> cookieCacheProvider,
      Provider<SharedPrefsCookiePersistor> cookiePersistorProvider) {
    this.module = module;
    this.cookieCacheProvider = cookieCacheProvider;
    this.cookiePersistorProvider = cookiePersistorProvider;
  }

  @Override
  public CookieJar get() {
    // Java evaluates arguments left to right, so the cache provider is resolved before the
    // persistor provider on every call.
    return provideCookieJar(module, cookieCacheProvider.get(), cookiePersistorProvider.get());
  }

  public static NetworkModule_ProvideCookieJarFactory create(NetworkModule module,
      Provider<ThreadSafeSetCookieCache> cookieCacheProvider,
      Provider<SharedPrefsCookiePersistor> cookiePersistorProvider) {
    return new NetworkModule_ProvideCookieJarFactory(module, cookieCacheProvider, cookiePersistorProvider);
  }

  public static CookieJar provideCookieJar(NetworkModule instance, ThreadSafeSetCookieCache cookieCache,
      SharedPrefsCookiePersistor cookiePersistor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar(cookieCache, cookiePersistor));
  }
}
