/*
 * Exposes the GsonTypePair set that UserModule.provideGsonTypePairs returns. The module is its
 * only input, and a null result is refused.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.base.common.GsonTypePair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class UserModule_ProvideGsonTypeAdapterFactory implements Factory<Set<GsonTypePair>> {
  private final UserModule module;

  public UserModule_ProvideGsonTypeAdapterFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public Set<GsonTypePair> get() {
    return provideGsonTypeAdapter(module);
  }

  public static UserModule_ProvideGsonTypeAdapterFactory create(UserModule module) {
    return new UserModule_ProvideGsonTypeAdapterFactory(module);
  }

  /**
   * The static method is named provideGsonTypeAdapter but calls provideGsonTypePairs, so search
   * for the module method under that second name.
   */
  public static Set<GsonTypePair> provideGsonTypeAdapter(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonTypePairs());
  }
}
