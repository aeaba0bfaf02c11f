/*
 * Supplies the AdApi for Dagger. On each get it takes a Retrofit.Builder from its provider and
 * passes it to CoreModule.provideAdApi. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module method raises an error instead
 * of being handed on.
 */
package cn.quadato.igs.core;

import cn.quadato.igs.ad.AdApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CoreModule_ProvideAdApiFactory implements Factory<AdApi> {
  /**
   * The module whose provideAdApi method builds the API; it is used again on every get.
   */
  private final CoreModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public CoreModule_ProvideAdApiFactory(CoreModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AdApi get() {
    return provideAdApi(module, builderProvider.get());
  }

  public static CoreModule_ProvideAdApiFactory create(CoreModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new CoreModule_ProvideAdApiFactory(module, builderProvider);
  }

  public static AdApi provideAdApi(CoreModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdApi(builder));
  }
}
