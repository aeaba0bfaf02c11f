/*
 * Supplies a TimelineApi by fetching a Gson instance and a Retrofit.Builder from their providers
 * and passing both to the module's provideTimelineApi. Every get() fetches both dependencies and
 * calls the module anew, since nothing is stored but the providers. The static helper serves
 * callers that already hold both values.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.TimelineApi;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class TimelineModule_ProvideTimelineApiFactory implements Factory<TimelineApi> {
  private final TimelineModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public TimelineModule_ProvideTimelineApiFactory(TimelineModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public TimelineApi get() {
    return provideTimelineApi(module, gsonProvider.get(), retrofitBuilderProvider.get());
  }

  public static TimelineModule_ProvideTimelineApiFactory create(TimelineModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new TimelineModule_ProvideTimelineApiFactory(module, gsonProvider, retrofitBuilderProvider);
  }

  public static TimelineApi provideTimelineApi(TimelineModule instance, Gson gson,
      Retrofit.Builder retrofitBuilder) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands back a null TimelineApi.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineApi(gson, retrofitBuilder));
  }
}
