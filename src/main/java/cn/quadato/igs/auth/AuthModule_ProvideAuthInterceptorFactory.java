/*
 * Supplies an OkHttp Interceptor built by AuthModule.provideAuthInterceptor from the AuthManager
 * that the provider returns. The manager is fetched and the module method runs on each get call.
 * The interceptor is therefore only as shared as the AuthManager binding and any scope wrapping
 * this factory.
 */
package cn.quadato.igs.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
public final class AuthModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final AuthModule authModule;

  private final Provider<AuthManager> authManagerProvider;

  public AuthModule_ProvideAuthInterceptorFactory(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    this.authModule = authModule;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public Interceptor get() {
    return proxyProvideAuthInterceptor(authModule, authManagerProvider.get());
  }

  public static AuthModule_ProvideAuthInterceptorFactory create(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    return new AuthModule_ProvideAuthInterceptorFactory(authModule, authManagerProvider);
  }

  public static Interceptor proxyProvideAuthInterceptor(AuthModule instance,
      AuthManager authManager) {
    // Fails with a NullPointerException if the module method returns null, instead of handing a
    // null interceptor to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(authManager));
  }
}
