/*
 * Supplies Gson to the dependency graph by passing a GsonBuilder and a set of GsonTypePair entries
 * to TaskModule.provideGson. On every call, get pulls both inputs from their providers and
 * forwards them through the static proxy, which rejects a null result.
 */
package cn.quadato.igs.module.task.di;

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
public final class TaskModule_ProvideGsonFactory implements Factory<Gson> {
  private final TaskModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<Set<GsonTypePair>> typePairsProvider;

  // The constructor only stores the module and the two providers; no provider is called until get
  // runs.
  public TaskModule_ProvideGsonFactory(TaskModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.typePairsProvider = typePairsProvider;
  }

  @Override
  public Gson get() {
    // Both providers are asked anew on each call, so whether the builder or the set is shared
    // depends on how those providers are scoped.
    return proxyProvideGson(module, gsonBuilderProvider.get(), typePairsProvider.get());
  }

  public static TaskModule_ProvideGsonFactory create(TaskModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    return new TaskModule_ProvideGsonFactory(module, gsonBuilderProvider, typePairsProvider);
  }

  public static Gson proxyProvideGson(TaskModule instance, GsonBuilder gsonBuilder,
      Set<GsonTypePair> typePairs) {
    // checkNotNullFromProvides throws a NullPointerException if provideGson returns null, so
    // dependents never receive a null Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder, typePairs));
  }
}
