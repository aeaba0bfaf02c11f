/*
 * Supplies the NotificationApi to Dagger: get() obtains a Gson and a Retrofit.Builder from
 * providers and delegates to NotificationModule.provideNotificationApi, checking that the result
 * is not null.
 */
package com.quadato.igs.module.di;

import com.google.gson.Gson;
import com.quadato.igs.module.api.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NotificationModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final NotificationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NotificationModule_ProvideNotificationApiFactory(NotificationModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public NotificationApi get() {
    // The Gson is obtained before the Retrofit.Builder, and both providers are called again on
    // each call to get().
    return provideNotificationApi(module, gsonProvider.get(), retrofitBuilderProvider.get());
  }

  public static NotificationModule_ProvideNotificationApiFactory create(NotificationModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NotificationModule_ProvideNotificationApiFactory(module, gsonProvider, retrofitBuilderProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null API from the module triggers a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static NotificationApi provideNotificationApi(NotificationModule instance, Gson gson,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(gson, retrofitBuilder));
  }
}
