/*
 * Supplies the user key string through AuthModule.provideUserKey, given the AuthManager fetched
 * from the provider. Each get call repeats both the provider lookup and the module call.
 */
package cn.quadato.igs.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideUserKeyFactory implements Factory<String> {
  private final AuthModule authModule;

  private final Provider<AuthManager> authManagerProvider;

  public AuthModule_ProvideUserKeyFactory(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    this.authModule = authModule;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public String get() {
    return proxyProvideUserKey(authModule, authManagerProvider.get());
  }

  public static AuthModule_ProvideUserKeyFactory create(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    return new AuthModule_ProvideUserKeyFactory(authModule, authManagerProvider);
  }

  public static String proxyProvideUserKey(AuthModule instance, AuthManager authManager) {
    // A null key throws a NullPointerException, so an absent key never reaches a consumer as null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserKey(authManager));
  }
}
