/*
 * Produces MeetingApi by handing a Gson and a Retrofit.Builder to MeetingModule.provideMeetingApi.
 * The get method resolves both providers on each call, while the static provideMeetingApi takes
 * already-built values, and both paths null-check the module's result.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.MeetingApi;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class MeetingModule_ProvideMeetingApiFactory implements Factory<MeetingApi> {
  private final MeetingModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Retrofit.Builder is mutable. If the provider returns a shared instance, whatever the module
   * sets on it stays set for later users of that builder.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public MeetingModule_ProvideMeetingApiFactory(MeetingModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public MeetingApi get() {
    // Both dependencies are fetched again and the module is asked for a new MeetingApi each time;
    // reuse depends on scoping applied where this factory is used.
    return provideMeetingApi(module, gsonProvider.get(), retrofitBuilderProvider.get());
  }

  public static MeetingModule_ProvideMeetingApiFactory create(MeetingModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new MeetingModule_ProvideMeetingApiFactory(module, gsonProvider, retrofitBuilderProvider);
  }

  public static MeetingApi provideMeetingApi(MeetingModule instance, Gson gson,
      Retrofit.Builder retrofitBuilder) {
    // A null MeetingApi from the module fails here with NullPointerException instead of reaching
    // injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingApi(gson, retrofitBuilder));
  }
}
