/*
 * Supplies an MMKV store by calling BaseModule.provideCookiePreferences, which takes no inputs, so
 * only the module reference is held. get() delegates to the static helper, which rejects a null
 * return with an exception, and each call asks the module again.
 */
package cn.quadato.igs.base.di;

import com.tencent.mmkv.MMKV;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BaseModule_ProvideCookiePreferencesFactory implements Factory<MMKV> {
  private final BaseModule module;

  public BaseModule_ProvideCookiePreferencesFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public MMKV get() {
    return provideCookiePreferences(module);
  }

  public static BaseModule_ProvideCookiePreferencesFactory create(BaseModule module) {
    return new BaseModule_ProvideCookiePreferencesFactory(module);
  }

  public static MMKV provideCookiePreferences(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookiePreferences());
  }
}
