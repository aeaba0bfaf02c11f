/*
 * Supplies DeskApi to the dependency graph. Each get call obtains a Gson and a Retrofit.Builder
 * from their providers, passes them to WorkbenchModule.provideDeskApi, and rejects a null result.
 * The static create and proxy methods let other graph code build this factory or call the module
 * method directly with values it already holds. Nothing is cached here, so whether a DeskApi is
 * reused depends on how callers scope the factory.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.DeskApi;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class WorkbenchModule_ProvideDeskApiFactory implements Factory<DeskApi> {
  /**
   * The same module instance serves every get call.
   */
  private final WorkbenchModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public WorkbenchModule_ProvideDeskApiFactory(WorkbenchModule module, Provider<Gson> gsonProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public DeskApi get() {
    // Both providers are queried again on every call, Gson first, then the builder.
    return proxyProvideDeskApi(module, gsonProvider.get(), retrofitBuilderProvider.get());
  }

  public static WorkbenchModule_ProvideDeskApiFactory create(WorkbenchModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new WorkbenchModule_ProvideDeskApiFactory(module, gsonProvider, retrofitBuilderProvider);
  }

  public static DeskApi proxyProvideDeskApi(WorkbenchModule instance, Gson gson,
      Retrofit.Builder retrofitBuilder) {
    // Throws NullPointerException if provideDeskApi returns null, because the method is not marked
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDeskApi(gson, retrofitBuilder));
  }
}
