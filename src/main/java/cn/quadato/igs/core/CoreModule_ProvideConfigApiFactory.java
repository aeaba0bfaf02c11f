/*
 * Supplies the ConfigApi for Dagger. On each get it takes a Retrofit.Builder from its provider and
 * passes it to CoreModule.provideConfigApi. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module method raises an error rather
 * than reaching consumers.
 */
package cn.quadato.igs.core;

import cn.quadato.igs.core.api.ConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CoreModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  /**
   * The module whose provideConfigApi method builds the API; it is used again on every get.
   */
  private final CoreModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public CoreModule_ProvideConfigApiFactory(CoreModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ConfigApi get() {
    return provideConfigApi(module, builderProvider.get());
  }

  public static CoreModule_ProvideConfigApiFactory create(CoreModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new CoreModule_ProvideConfigApiFactory(module, builderProvider);
  }

  public static ConfigApi provideConfigApi(CoreModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(builder));
  }
}
