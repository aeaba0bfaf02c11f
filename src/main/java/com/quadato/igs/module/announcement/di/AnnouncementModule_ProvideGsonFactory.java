/*
 * Supplies Gson to Dagger by passing a GsonBuilder from its provider to the module's provideGson
 * on each get(). The static proxy lets the same call be made without a factory instance, and it
 * turns a null result into a NullPointerException.
 */
package com.quadato.igs.module.announcement.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementModule_ProvideGsonFactory implements Factory<Gson> {
  private final AnnouncementModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public AnnouncementModule_ProvideGsonFactory(AnnouncementModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module, gsonBuilderProvider.get());
  }

  /**
   * create only stores its arguments; no provider is called until get().
   */
  public static AnnouncementModule_ProvideGsonFactory create(AnnouncementModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new AnnouncementModule_ProvideGsonFactory(module, gsonBuilderProvider);
  }

  public static Gson proxyProvideGson(AnnouncementModule instance, GsonBuilder gsonBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder));
  }
}
