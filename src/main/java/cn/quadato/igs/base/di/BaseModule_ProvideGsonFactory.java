/*
 * Supplies the Gson instance by taking a GsonBuilder from gsonBuilderProvider and passing it to
 * BaseModule.provideGson. Each get() asks the provider for a builder again before calling the
 * module. The static helper throws on a null result instead of returning it, and it can also be
 * called directly when a builder is already at hand.
 */
package cn.quadato.igs.base.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public BaseModule_ProvideGsonFactory(BaseModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, gsonBuilderProvider.get());
  }

  public static BaseModule_ProvideGsonFactory create(BaseModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new BaseModule_ProvideGsonFactory(module, gsonBuilderProvider);
  }

  public static Gson provideGson(BaseModule instance, GsonBuilder gsonBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder));
  }
}
