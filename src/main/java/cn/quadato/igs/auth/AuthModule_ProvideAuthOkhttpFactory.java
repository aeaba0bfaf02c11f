/*
 * Builds an OkHttpClient through AuthModule.provideAuthOkHttpClient from a CookieJar, an
 * HttpLoggingInterceptor and an AuthBasicInterceptor. All three are pulled from their providers on
 * every get call. How they are arranged inside the client is decided by the module method, not
 * here.
 */
package cn.quadato.igs.auth;

import cn.quadato.igs.auth.interceptor.AuthBasicInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class AuthModule_ProvideAuthOkhttpFactory implements Factory<OkHttpClient> {
  private final AuthModule authModule;

  /**
   * Cookie storage is supplied from outside. Cookies are shared with other clients only if this
   * provider hands them the same CookieJar instance.
   */
  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthBasicInterceptor> basicInterceptorProvider;

  public AuthModule_ProvideAuthOkhttpFactory(AuthModule authModule,
      Provider<CookieJar> cookieJarProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthBasicInterceptor> basicInterceptorProvider) {
    this.authModule = authModule;
    this.cookieJarProvider = cookieJarProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.basicInterceptorProvider = basicInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Fetch order follows the parameter list: cookie jar, then logging interceptor, then basic
    // interceptor.
    return proxyProvideAuthOkhttp(authModule, cookieJarProvider.get(), loggingInterceptorProvider.get(), basicInterceptorProvider.get());
  }

  public static AuthModule_ProvideAuthOkhttpFactory create(AuthModule authModule,
      Provider<CookieJar> cookieJarProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthBasicInterceptor> basicInterceptorProvider) {
    return new AuthModule_ProvideAuthOkhttpFactory(authModule, cookieJarProvider, loggingInterceptorProvider, basicInterceptorProvider);
  }

  public static OkHttpClient proxyProvideAuthOkhttp(AuthModule instance, CookieJar cookieJar,
      HttpLoggingInterceptor loggingInterceptor, AuthBasicInterceptor basicInterceptor) {
    // A null client from the module method throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOkHttpClient(cookieJar, loggingInterceptor, basicInterceptor));
  }
}
