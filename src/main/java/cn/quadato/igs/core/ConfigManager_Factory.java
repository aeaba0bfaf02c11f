/*
 * Supplies ConfigManager objects to Dagger from five providers: Gson, UserMe, two
 * SharedPreferences and ConfigRepo. get resolves every provider on each call and hands the values
 * to newInstance, which passes them to the ConfigManager constructor in the same order. create is
 * the static entry point that wraps the providers in a factory.
 */
package cn.quadato.igs.core;

import android.content.SharedPreferences;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.core.api.ConfigRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigManager_Factory implements Factory<ConfigManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserMe> userMeProvider;

  /**
   * Both preference providers have the type SharedPreferences and are told apart only by position.
   * User preferences must come before global ones in every constructor and call here.
   */
  private final Provider<SharedPreferences> userPrefsProvider;

  private final Provider<SharedPreferences> globalPrefsProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public ConfigManager_Factory(Provider<Gson> gsonProvider, Provider<UserMe> userMeProvider,
      Provider<SharedPreferences> userPrefsProvider,
      Provider<SharedPreferences> globalPrefsProvider, Provider<ConfigRepo> configRepoProvider) {
    this.gsonProvider = gsonProvider;
    this.userMeProvider = userMeProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.globalPrefsProvider = globalPrefsProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public ConfigManager get() {
    // The argument order matches newInstance, with user preferences third and global fourth.
    // Swapping those two would still compile but would hand ConfigManager the wrong stores.
    return newInstance(gsonProvider.get(), userMeProvider.get(), userPrefsProvider.get(), globalPrefsProvider.get(), configRepoProvider.get());
  }

  public static ConfigManager_Factory create(Provider<Gson> gsonProvider,
      Provider<UserMe> userMeProvider, Provider<SharedPreferences> userPrefsProvider,
      Provider<SharedPreferences> globalPrefsProvider, Provider<ConfigRepo> configRepoProvider) {
    return new ConfigManager_Factory(gsonProvider, userMeProvider, userPrefsProvider, globalPrefsProvider, configRepoProvider);
  }

  public static ConfigManager newInstance(Gson gson, UserMe userMe, SharedPreferences userPrefs,
      SharedPreferences globalPrefs, ConfigRepo configRepo) {
    return new ConfigManager(gson, userMe, userPrefs, globalPrefs, configRepo);
  }
}
