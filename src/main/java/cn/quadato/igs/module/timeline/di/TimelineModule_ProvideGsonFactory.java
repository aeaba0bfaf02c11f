/*
 * Supplies a Gson instance for Dagger from the timeline module's provideGson. get() takes a
 * GsonBuilder from its provider on every call and hands it, with the module, to the static
 * provideGson. provideGson rejects a null result, so callers always receive a non-null Gson or an
 * exception.
 */
package cn.quadato.igs.module.timeline.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelineModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * The module instance is held because provideGson is an instance method on it.
   */
  private final TimelineModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public TimelineModule_ProvideGsonFactory(TimelineModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    // Takes a fresh builder from the provider on each call; whether the resulting Gson is shared
    // depends on how the caller scopes this binding.
    return provideGson(module, gsonBuilderProvider.get());
  }

  public static TimelineModule_ProvideGsonFactory create(TimelineModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new TimelineModule_ProvideGsonFactory(module, gsonBuilderProvider);
  }

  public static Gson provideGson(TimelineModule instance, GsonBuilder gsonBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder));
  }
}
