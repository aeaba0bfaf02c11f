/*
 * Supplies a SharedPreferences instance from BaseModule.provideGlobalPreferences, a method with no
 * inputs, so the factory holds only its module. Every get() calls the static
 * provideGlobalPreferences helper, which throws rather than hand a null preferences object to
 * whatever is being injected.
 */
package cn.quadato.igs.base.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BaseModule_ProvideGlobalPreferencesFactory implements Factory<SharedPreferences> {
  private final BaseModule module;

  public BaseModule_ProvideGlobalPreferencesFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideGlobalPreferences(module);
  }

  public static BaseModule_ProvideGlobalPreferencesFactory create(BaseModule module) {
    return new BaseModule_ProvideGlobalPreferencesFactory(module);
  }

  public static SharedPreferences provideGlobalPreferences(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalPreferences());
  }
}
