/*
 * Supplies a GsonBuilder built by BaseModule.provideGsonBuilder from the set of GsonTypePair
 * entries that typePairsProvider yields. The set is resolved on each get() just before the module
 * call, so the builder reflects whatever that provider returns at that moment. The static helper
 * runs the same build with a set already in hand and throws if the module returns null.
 */
package cn.quadato.igs.base.di;

import cn.quadato.igs.base.common.GsonTypePair;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final BaseModule module;

  private final Provider<Set<GsonTypePair>> typePairsProvider;

  public BaseModule_ProvideGsonBuilderFactory(BaseModule module,
      Provider<Set<GsonTypePair>> typePairsProvider) {
    this.module = module;
    this.typePairsProvider = typePairsProvider;
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder(module, typePairsProvider.get());
  }

  public static BaseModule_ProvideGsonBuilderFactory create(BaseModule module,
      Provider<Set<GsonTypePair>> typePairsProvider) {
    return new BaseModule_ProvideGsonBuilderFactory(module, typePairsProvider);
  }

  public static GsonBuilder provideGsonBuilder(BaseModule instance,
      Set<GsonTypePair> typePairs) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder(typePairs));
  }
}
