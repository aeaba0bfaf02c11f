/*
 * Supplies a Gson to Dagger: get() asks the provider for a GsonBuilder and passes it to
 * IMModule.provideGson through a static helper that rejects a null result.
 */
package com.quadato.igs.module.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class IMModule_ProvideGsonFactory implements Factory<Gson> {
  private final IMModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public IMModule_ProvideGsonFactory(IMModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    // Requests a GsonBuilder from the provider on each call to get(); whether that builder is
    // shared depends on how the provider is bound.
    return provideGson(module, gsonBuilderProvider.get());
  }

  public static IMModule_ProvideGsonFactory create(IMModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new IMModule_ProvideGsonFactory(module, gsonBuilderProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if provideGson returns null, so a null
   * Gson never reaches a dependent.
   */
  public static Gson provideGson(IMModule instance, GsonBuilder gsonBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder));
  }
}
