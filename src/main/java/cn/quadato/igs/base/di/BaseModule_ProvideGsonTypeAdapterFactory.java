/*
 * Supplies a set of GsonTypePair entries from BaseModule.provideGsonTypePairs, the same type that
 * the GsonBuilder factory in this package takes as input. The module method takes no arguments, so
 * only the module is stored. A null set is rejected with an exception, while an empty set passes
 * through unchanged.
 */
package cn.quadato.igs.base.di;

import cn.quadato.igs.base.common.GsonTypePair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class BaseModule_ProvideGsonTypeAdapterFactory implements Factory<Set<GsonTypePair>> {
  private final BaseModule module;

  public BaseModule_ProvideGsonTypeAdapterFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Set<GsonTypePair> get() {
    return provideGsonTypePairs(module);
  }

  public static BaseModule_ProvideGsonTypeAdapterFactory create(BaseModule module) {
    return new BaseModule_ProvideGsonTypeAdapterFactory(module);
  }

  public static Set<GsonTypePair> provideGsonTypePairs(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonTypePairs());
  }
}
