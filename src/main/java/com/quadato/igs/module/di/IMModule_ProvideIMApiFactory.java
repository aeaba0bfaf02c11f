/*
 * Supplies the IgsIMApi to Dagger: get() pulls a Gson and a Retrofit.Builder from their providers
 * and hands both to IMModule.provideIMApi, whose result is null-checked.
 */
package com.quadato.igs.module.di;

import com.google.gson.Gson;
import com.quadato.igs.module.IgsIMApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class IMModule_ProvideIMApiFactory implements Factory<IgsIMApi> {
  private final IMModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public IMModule_ProvideIMApiFactory(IMModule module, Provider<Gson> gsonProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public IgsIMApi get() {
    // The Gson provider is queried before the Retrofit.Builder provider; each call to get()
    // queries both providers again.
    return provideIMApi(module, gsonProvider.get(), builderProvider.get());
  }

  public static IMModule_ProvideIMApiFactory create(IMModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> builderProvider) {
    return new IMModule_ProvideIMApiFactory(module, gsonProvider, builderProvider);
  }

  /**
   * The static form lets callers build the API without a factory instance; a null from
   * provideIMApi becomes a NullPointerException here.
   */
  public static IgsIMApi provideIMApi(IMModule instance, Gson gson,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideIMApi(gson, builder));
  }
}
