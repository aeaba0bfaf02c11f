/*
 * Supplies an OkHttp HttpLoggingInterceptor by resolving a Logger and handing it to
 * NetworkModule.provideHttpLoggingInterceptor. The Logger is fetched from loggerProvider only when
 * get() runs, not at construction, so building this factory does not create a Logger. The static
 * helper makes the module call with a Logger already available and throws if the interceptor comes
 * back null.
 */
package cn.quadato.igs.base.http;

import cn.quadato.igs.base.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<Logger> loggerProvider;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module, loggerProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module,
      Provider<Logger> loggerProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module, loggerProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule instance,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor(logger));
  }
}
