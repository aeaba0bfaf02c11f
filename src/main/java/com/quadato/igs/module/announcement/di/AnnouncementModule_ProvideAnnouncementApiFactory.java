/*
 * Supplies AnnouncementApi to Dagger by calling the module's provideAnnouncementApi with a Gson
 * and a Retrofit.Builder taken from their providers. get() fetches both dependencies on every call
 * and hands them to the static proxy, which also lets the same call be made without a factory
 * instance. Nothing is cached here, so each get() calls the module method again.
 */
package com.quadato.igs.module.announcement.di;

import com.google.gson.Gson;
import com.quadato.igs.module.announcement.api.AnnouncementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AnnouncementModule_ProvideAnnouncementApiFactory implements Factory<AnnouncementApi> {
  private final AnnouncementModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AnnouncementModule_ProvideAnnouncementApiFactory(AnnouncementModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public AnnouncementApi get() {
    // Gson is requested before the builder, and both are requested afresh on each call.
    return proxyProvideAnnouncementApi(module, gsonProvider.get(), retrofitBuilderProvider.get());
  }

  public static AnnouncementModule_ProvideAnnouncementApiFactory create(AnnouncementModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AnnouncementModule_ProvideAnnouncementApiFactory(module, gsonProvider, retrofitBuilderProvider);
  }

  public static AnnouncementApi proxyProvideAnnouncementApi(AnnouncementModule instance,
      Gson gson, Retrofit.Builder builder) {
    // checkNotNullFromProvides throws a NullPointerException when provideAnnouncementApi returns
    // null, instead of passing null on to whatever depends on the API.
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementApi(gson, builder));
  }
}
