/*
 * Supplies a UserMe object by calling AuthModule.provideUserMe with the AuthManager from its
 * provider. The object is requested again on each get call. A null result from the module throws a
 * NullPointerException instead of being handed out.
 */
package cn.quadato.igs.auth;

import cn.quadato.igs.auth.data.UserMe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideUserMeFactory implements Factory<UserMe> {
  private final AuthModule authModule;

  private final Provider<AuthManager> authManagerProvider;

  public AuthModule_ProvideUserMeFactory(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    this.authModule = authModule;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UserMe get() {
    // The manager is fetched inside get, not in the constructor, so that work waits until someone
    // asks for a UserMe.
    return proxyProvideUserMe(authModule, authManagerProvider.get());
  }

  public static AuthModule_ProvideUserMeFactory create(AuthModule authModule,
      Provider<AuthManager> authManagerProvider) {
    return new AuthModule_ProvideUserMeFactory(authModule, authManagerProvider);
  }

  public static UserMe proxyProvideUserMe(AuthModule instance, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMe(authManager));
  }
}
