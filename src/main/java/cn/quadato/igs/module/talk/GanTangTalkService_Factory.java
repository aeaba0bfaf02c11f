/*
 * Supplies GanTangTalkService instances: get() reads a SharedPreferences and a ConfigManager from
 * its providers and passes them through newInstance to the service constructor. create wraps the
 * two providers, and newInstance can be called directly with values already in hand.
 */
package cn.quadato.igs.module.talk;

import android.content.SharedPreferences;

import cn.quadato.igs.core.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GanTangTalkService_Factory implements Factory<GanTangTalkService> {
  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public GanTangTalkService_Factory(Provider<SharedPreferences> userPreferencesProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public GanTangTalkService get() {
    // No instance is kept, so each call constructs a new service unless the caller scopes this
    // factory.
    return newInstance(userPreferencesProvider.get(), configManagerProvider.get());
  }

  public static GanTangTalkService_Factory create(
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new GanTangTalkService_Factory(userPreferencesProvider, configManagerProvider);
  }

  public static GanTangTalkService newInstance(SharedPreferences userPreferences,
      ConfigManager configManager) {
    return new GanTangTalkService(userPreferences, configManager);
  }
}
