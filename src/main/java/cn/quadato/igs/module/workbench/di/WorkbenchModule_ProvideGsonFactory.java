/*
 * Supplies Gson to the dependency graph. Each get call takes a GsonBuilder and a Set of
 * GsonTypePair from their providers and passes both to WorkbenchModule.provideGson. A null result
 * is rejected. The set type matches what WorkbenchModule_ProvideGsonTypeAdapterFactory produces,
 * and nothing is cached, so each call builds from current provider values.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.base.common.GsonTypePair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkbenchModule_ProvideGsonFactory implements Factory<Gson> {
  private final WorkbenchModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * Declared as a Provider so the set is obtained only when get runs, not when the factory is
   * built.
   */
  private final Provider<Set<GsonTypePair>> typePairsProvider;

  public WorkbenchModule_ProvideGsonFactory(WorkbenchModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.typePairsProvider = typePairsProvider;
  }

  @Override
  public Gson get() {
    // The builder is fetched before the type pairs; both are fetched again on every call.
    return proxyProvideGson(module, gsonBuilderProvider.get(), typePairsProvider.get());
  }

  public static WorkbenchModule_ProvideGsonFactory create(WorkbenchModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    return new WorkbenchModule_ProvideGsonFactory(module, gsonBuilderProvider, typePairsProvider);
  }

  public static Gson proxyProvideGson(WorkbenchModule instance, GsonBuilder gsonBuilder,
      Set<GsonTypePair> typePairs) {
    // Throws NullPointerException if provideGson returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder, typePairs));
  }
}
