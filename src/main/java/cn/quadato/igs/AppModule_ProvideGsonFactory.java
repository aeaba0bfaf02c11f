/*
 * Supplies Gson by calling AppModule.createGson with whatever GsonBuilder and GsonTypePair set the
 * two providers return each time get runs.
 */
package cn.quadato.igs;

import cn.quadato.igs.base.common.GsonTypePair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<Set<GsonTypePair>> typePairsProvider;

  public AppModule_ProvideGsonFactory(AppModule module, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<Set<GsonTypePair>> typePairsProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.typePairsProvider = typePairsProvider;
  }

  @Override
  public Gson get() {
    // The providers are read on every call, so whether one Gson is shared depends on the scope of
    // the binding that wraps this factory.
    return provideGson(module, gsonBuilderProvider.get(), typePairsProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(AppModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    return new AppModule_ProvideGsonFactory(module, gsonBuilderProvider, typePairsProvider);
  }

  public static Gson provideGson(AppModule instance, GsonBuilder gsonBuilder,
      Set<GsonTypePair> typePairs) {
    // A null from createGson fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createGson(gsonBuilder, typePairs));
  }
}
