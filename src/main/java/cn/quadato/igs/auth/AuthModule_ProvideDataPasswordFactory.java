/*
 * Supplies a data password string from AuthModule.provideDataPassword, which receives the
 * AuthManager fetched on each get call. The value is recomputed on every call unless a scope wraps
 * this factory.
 */
package cn.quadato.igs.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideDataPasswordFactory implements Factory<String> {
  private final AuthModule authModule;

  private final Provider<AuthManager> authManagerProvider;

  public AuthModule_ProvideDataPasswordFactory(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    this.authModule = authModule;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public String get() {
    return proxyProvideDataPassword(authModule, authManagerProvider.get());
  }

  public static AuthModule_ProvideDataPasswordFactory create(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    return new AuthModule_ProvideDataPasswordFactory(authModule, authManagerProvider);
  }

  public static String proxyProvideDataPassword(AuthModule instance, AuthManager authManager) {
    // A null password from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataPassword(authManager));
  }
}
