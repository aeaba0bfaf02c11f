/*
 * Supplies the set of GsonTypePair values by calling CoreModule.provideGsonTypePairs on each get,
 * with no other inputs. A null return is rejected by Preconditions.checkNotNullFromProvides
 * instead of being passed on.
 */
package cn.quadato.igs.core;

import cn.quadato.igs.base.common.GsonTypePair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class CoreModule_ProvideGsonTypeAdapterFactory implements Factory<Set<GsonTypePair>> {
  private final CoreModule module;

  public CoreModule_ProvideGsonTypeAdapterFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Set<GsonTypePair> get() {
    return provideGsonTypeAdapter(module);
  }

  public static CoreModule_ProvideGsonTypeAdapterFactory create(CoreModule module) {
    return new CoreModule_ProvideGsonTypeAdapterFactory(module);
  }

  /**
   * Lets callers get the set from a given module without building a factory first.
   */
  public static Set<GsonTypePair> provideGsonTypeAdapter(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonTypePairs());
  }
}
