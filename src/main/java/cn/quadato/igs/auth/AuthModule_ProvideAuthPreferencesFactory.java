/*
 * Supplies the auth SharedPreferences by calling AuthModule.provideAuthPreferences with no
 * injected inputs. Whatever it needs must already be held by the module instance given at
 * construction.
 */
package cn.quadato.igs.auth;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthModule_ProvideAuthPreferencesFactory implements Factory<SharedPreferences> {
  private final AuthModule authModule;

  public AuthModule_ProvideAuthPreferencesFactory(AuthModule authModule) {
    this.authModule = authModule;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideAuthPreferences(authModule);
  }

  public static AuthModule_ProvideAuthPreferencesFactory create(AuthModule authModule) {
    return new AuthModule_ProvideAuthPreferencesFactory(authModule);
  }

  public static SharedPreferences proxyProvideAuthPreferences(AuthModule instance) {
    // Throws a NullPointerException if the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPreferences());
  }
}
