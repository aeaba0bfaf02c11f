/*
 * Builds a SharedPreferences object from a tenant id and a user key through
 * AuthModule.provideUserPreferences. Both strings come from providers at each get call, so the
 * preferences returned follow whatever those two providers give at that moment.
 */
package cn.quadato.igs.auth;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideUserPreferencesFactory implements Factory<SharedPreferences> {
  private final AuthModule authModule;

  /**
   * The two Provider<String> fields are told apart only by position: the first constructor
   * argument is the tenant id and the second the user key. Swapping them would still compile.
   */
  private final Provider<String> tenantIdProvider;

  private final Provider<String> userKeyProvider;

  public AuthModule_ProvideUserPreferencesFactory(AuthModule authModule,
      Provider<String> tenantIdProvider, Provider<String> userKeyProvider) {
    this.authModule = authModule;
    this.tenantIdProvider = tenantIdProvider;
    this.userKeyProvider = userKeyProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideUserPreferences(authModule, tenantIdProvider.get(), userKeyProvider.get());
  }

  public static AuthModule_ProvideUserPreferencesFactory create(AuthModule authModule,
      Provider<String> tenantIdProvider, Provider<String> userKeyProvider) {
    return new AuthModule_ProvideUserPreferencesFactory(authModule, tenantIdProvider, userKeyProvider);
  }

  public static SharedPreferences proxyProvideUserPreferences(AuthModule instance, String tenantId,
      String userKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(tenantId, userKey));
  }
}
