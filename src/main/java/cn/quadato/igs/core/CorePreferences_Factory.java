/*
 * Creates CorePreferences from two SharedPreferences providers, one for user preferences and one
 * for global preferences. get reads both providers on each call and passes the values to
 * newInstance, which calls the CorePreferences constructor. create wraps the providers in a
 * factory.
 */
package cn.quadato.igs.core;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CorePreferences_Factory implements Factory<CorePreferences> {
  private final Provider<SharedPreferences> userPrefsProvider;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  public CorePreferences_Factory(Provider<SharedPreferences> userPrefsProvider,
      Provider<SharedPreferences> globalPreferencesProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public CorePreferences get() {
    // Both arguments have the same type, so only their order separates user preferences from
    // global ones. Swapping them would still compile.
    return newInstance(userPrefsProvider.get(), globalPreferencesProvider.get());
  }

  public static CorePreferences_Factory create(Provider<SharedPreferences> userPrefsProvider,
      Provider<SharedPreferences> globalPreferencesProvider) {
    return new CorePreferences_Factory(userPrefsProvider, globalPreferencesProvider);
  }

  public static CorePreferences newInstance(SharedPreferences userPrefs,
      SharedPreferences globalPreferences) {
    return new CorePreferences(userPrefs, globalPreferences);
  }
}
