/*
 * Supplies an account id string by handing the AuthManager from its provider to
 * AuthModule.provideAccountId on every get call. The module instance is fixed at construction and
 * shared by all calls.
 */
package cn.quadato.igs.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideAccountIdFactory implements Factory<String> {
  private final AuthModule authModule;

  private final Provider<AuthManager> authManagerProvider;

  public AuthModule_ProvideAccountIdFactory(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    this.authModule = authModule;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public String get() {
    return proxyProvideAccountId(authModule, authManagerProvider.get());
  }

  public static AuthModule_ProvideAccountIdFactory create(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    return new AuthModule_ProvideAccountIdFactory(authModule, authManagerProvider);
  }

  public static String proxyProvideAccountId(AuthModule instance, AuthManager authManager) {
    // checkNotNullFromProvides throws a NullPointerException when provideAccountId returns null,
    // so a missing id fails here instead of reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountId(authManager));
  }
}
