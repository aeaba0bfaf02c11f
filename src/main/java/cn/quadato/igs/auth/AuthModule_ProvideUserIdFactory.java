/*
 * Supplies the user id string by passing the AuthManager from its provider to
 * AuthModule.provideUserId. Without a scope around this factory, a new lookup happens on every get
 * call.
 */
package cn.quadato.igs.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideUserIdFactory implements Factory<String> {
  private final AuthModule authModule;

  private final Provider<AuthManager> authManagerProvider;

  public AuthModule_ProvideUserIdFactory(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    this.authModule = authModule;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public String get() {
    return proxyProvideUserId(authModule, authManagerProvider.get());
  }

  public static AuthModule_ProvideUserIdFactory create(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    return new AuthModule_ProvideUserIdFactory(authModule, authManagerProvider);
  }

  public static String proxyProvideUserId(AuthModule instance, AuthManager authManager) {
    // A null user id fails immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserId(authManager));
  }
}
