/*
 * Dagger factory that builds a ConfigRepo from a ConfigApi and a SchedulersProvider. create wraps
 * the two providers, get pulls one value from each provider on every call and passes them to
 * newInstance, and newInstance calls the constructor directly.
 */
package cn.quadato.igs.core.api;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigRepo_Factory implements Factory<ConfigRepo> {
  private final Provider<ConfigApi> configApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ConfigRepo_Factory(Provider<ConfigApi> configApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.configApiProvider = configApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ConfigRepo get() {
    // Both providers are asked again on each call, api first, then schedulers, so whether
    // instances repeat depends on how those providers are scoped.
    return newInstance(configApiProvider.get(), schedulersProvider.get());
  }

  public static ConfigRepo_Factory create(Provider<ConfigApi> configApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ConfigRepo_Factory(configApiProvider, schedulersProvider);
  }

  public static ConfigRepo newInstance(ConfigApi configApi, SchedulersProvider schedulers) {
    return new ConfigRepo(configApi, schedulers);
  }
}
