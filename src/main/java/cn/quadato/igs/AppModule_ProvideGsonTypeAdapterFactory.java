/*
 * Supplies the set of GsonTypePair by calling AppModule.provideGsonTypePairs on each get; this is
 * the set type that AppModule_ProvideGsonFactory takes in.
 */
package cn.quadato.igs;

import cn.quadato.igs.base.common.GsonTypePair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGsonTypeAdapterFactory implements Factory<Set<GsonTypePair>> {
  private final AppModule module;

  public AppModule_ProvideGsonTypeAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Set<GsonTypePair> get() {
    return provideGsonTypeAdapter(module);
  }

  public static AppModule_ProvideGsonTypeAdapterFactory create(AppModule module) {
    return new AppModule_ProvideGsonTypeAdapterFactory(module);
  }

  public static Set<GsonTypePair> provideGsonTypeAdapter(AppModule instance) {
    // A null set from the module is rejected with an exception, so consumers always receive a set.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonTypePairs());
  }
}
