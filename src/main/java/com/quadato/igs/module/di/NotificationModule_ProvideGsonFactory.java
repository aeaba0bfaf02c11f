/*
 * Supplies a Gson to Dagger from NotificationModule: get() takes a GsonBuilder from its provider
 * and passes it to the module's provideGson, through a static helper that rejects a null result.
 */
package com.quadato.igs.module.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_ProvideGsonFactory implements Factory<Gson> {
  private final NotificationModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public NotificationModule_ProvideGsonFactory(NotificationModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    // The GsonBuilder provider is queried on each call to get().
    return provideGson(module, gsonBuilderProvider.get());
  }

  public static NotificationModule_ProvideGsonFactory create(NotificationModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new NotificationModule_ProvideGsonFactory(module, gsonBuilderProvider);
  }

  /**
   * A null return from NotificationModule.provideGson raises NullPointerException here instead of
   * propagating into dependents.
   */
  public static Gson provideGson(NotificationModule instance, GsonBuilder gsonBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder));
  }
}
