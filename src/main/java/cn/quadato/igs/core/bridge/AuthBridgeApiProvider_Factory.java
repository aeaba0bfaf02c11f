/*
 * Dagger factory that builds an AuthBridgeApiProvider around an AuthManager; get fetches the
 * manager from its provider on every call and passes it to newInstance, which calls the
 * constructor.
 */
package cn.quadato.igs.core.bridge;

import cn.quadato.igs.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthBridgeApiProvider_Factory implements Factory<AuthBridgeApiProvider> {
  private final Provider<AuthManager> authManagerProvider;

  public AuthBridgeApiProvider_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthBridgeApiProvider get() {
    return newInstance(authManagerProvider.get());
  }

  public static AuthBridgeApiProvider_Factory create(
      Provider<AuthManager> authManagerProvider) {
    return new AuthBridgeApiProvider_Factory(authManagerProvider);
  }

  // Static path for callers that already hold an AuthManager and need no provider.
  public static AuthBridgeApiProvider newInstance(AuthManager authManager) {
    return new AuthBridgeApiProvider(authManager);
  }
}
