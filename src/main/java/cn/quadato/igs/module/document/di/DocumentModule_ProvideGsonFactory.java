/*
 * Builds the Gson used by the document module. Each get fetches a GsonBuilder and a set of
 * GsonTypePair values, then lets DocumentModule.provideGson combine them. No result is kept, so
 * unless the surrounding binding is scoped, every get produces a new Gson and draws fresh values
 * from both providers.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.base.common.GsonTypePair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DocumentModule_ProvideGsonFactory implements Factory<Gson> {
  private final DocumentModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<Set<GsonTypePair>> typePairsProvider;

  public DocumentModule_ProvideGsonFactory(DocumentModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.typePairsProvider = typePairsProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module, gsonBuilderProvider.get(), typePairsProvider.get());
  }

  public static DocumentModule_ProvideGsonFactory create(DocumentModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    return new DocumentModule_ProvideGsonFactory(module, gsonBuilderProvider, typePairsProvider);
  }

  /**
   * Takes dependencies that are already resolved. If the module returns null, the call throws
   * instead of returning it.
   */
  public static Gson proxyProvideGson(DocumentModule instance, GsonBuilder gsonBuilder,
      Set<GsonTypePair> typePairs) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder, typePairs));
  }
}
