/*
 * Supplies the CoreApi for Dagger. On each get it takes a Retrofit.Builder from its provider and
 * passes it to CoreModule.provideCoreApi. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module method raises an error instead
 * of being handed on.
 */
package cn.quadato.igs.core;

import cn.quadato.igs.core.api.CoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CoreModule_ProvideCoreApiFactory implements Factory<CoreApi> {
  /**
   * The module whose provideCoreApi method builds the API; it is used again on every get.
   */
  private final CoreModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public CoreModule_ProvideCoreApiFactory(CoreModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CoreApi get() {
    return provideCoreApi(module, builderProvider.get());
  }

  public static CoreModule_ProvideCoreApiFactory create(CoreModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new CoreModule_ProvideCoreApiFactory(module, builderProvider);
  }

  public static CoreApi provideCoreApi(CoreModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApi(builder));
  }
}
