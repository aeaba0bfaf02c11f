/*
 * Dagger factory that turns a provided GsonBuilder into a Gson by calling UniModule.provideGson.
 */
package com.quadato.igs.module.uniapp.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UniModule_ProvideGsonFactory implements Factory<Gson> {
  private final UniModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public UniModule_ProvideGsonFactory(UniModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    // Reads the builder afresh on each call. Caching is left to the DoubleCheck wrapper in
    // DaggerUniComponent.
    return provideGson(module, gsonBuilderProvider.get());
  }

  public static UniModule_ProvideGsonFactory create(UniModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new UniModule_ProvideGsonFactory(module, gsonBuilderProvider);
  }

  public static Gson provideGson(UniModule instance, GsonBuilder gsonBuilder) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder));
  }
}
