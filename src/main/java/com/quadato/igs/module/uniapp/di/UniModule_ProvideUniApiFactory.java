/*
 * Dagger factory that builds a UniApi by passing a Gson and a Retrofit.Builder to
 * UniModule.provideUniApi.
 */
package com.quadato.igs.module.uniapp.di;

import com.google.gson.Gson;
import com.quadato.igs.module.uniapp.UniApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class UniModule_ProvideUniApiFactory implements Factory<UniApi> {
  private final UniModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public UniModule_ProvideUniApiFactory(UniModule module, Provider<Gson> gsonProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public UniApi get() {
    // Both values are read on each call. In DaggerUniComponent the Gson provider is cached, so it
    // hands back the same Gson each time, while the builder is fetched from the core component on
    // every call.
    return provideUniApi(module, gsonProvider.get(), retrofitBuilderProvider.get());
  }

  public static UniModule_ProvideUniApiFactory create(UniModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new UniModule_ProvideUniApiFactory(module, gsonProvider, retrofitBuilderProvider);
  }

  public static UniApi provideUniApi(UniModule instance, Gson gson,
      Retrofit.Builder retrofitBuilder) {
    // A null UniApi from the module method causes a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideUniApi(gson, retrofitBuilder));
  }
}
