/*
 * Supplies the encryption Interceptor that AuthModule.provideEncryptionInterceptor builds from an
 * AuthManager. Each get call fetches the manager and runs the module method once more.
 */
package cn.quadato.igs.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
public final class AuthModule_ProvideEncryptInterceptorFactory implements Factory<Interceptor> {
  private final AuthModule authModule;

  private final Provider<AuthManager> authManagerProvider;

  public AuthModule_ProvideEncryptInterceptorFactory(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    this.authModule = authModule;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public Interceptor get() {
    return proxyProvideEncryptInterceptor(authModule, authManagerProvider.get());
  }

  public static AuthModule_ProvideEncryptInterceptorFactory create(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    return new AuthModule_ProvideEncryptInterceptorFactory(authModule, authManagerProvider);
  }

  public static Interceptor proxyProvideEncryptInterceptor(AuthModule instance,
      AuthManager authManager) {
    // The module method is named provideEncryptionInterceptor, not provideEncryptInterceptor. A
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionInterceptor(authManager));
  }
}
