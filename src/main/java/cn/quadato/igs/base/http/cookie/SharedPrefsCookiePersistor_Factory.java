/*
 * Builds SharedPrefsCookiePersistor objects for Dagger by taking an MMKV store from the injected
 * provider on each get call and handing it to the persistor's constructor.
 */
package cn.quadato.igs.base.http.cookie;

import com.tencent.mmkv.MMKV;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SharedPrefsCookiePersistor_Factory implements Factory<SharedPrefsCookiePersistor> {
  private final Provider<MMKV> spProvider;

  public SharedPrefsCookiePersistor_Factory(Provider<MMKV> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public SharedPrefsCookiePersistor get() {
    // The factory caches nothing, so each call reads the provider again and returns a new
    // persistor.
    return newInstance(spProvider.get());
  }

  public static SharedPrefsCookiePersistor_Factory create(Provider<MMKV> spProvider) {
    return new SharedPrefsCookiePersistor_Factory(spProvider);
  }

  public static SharedPrefsCookiePersistor newInstance(MMKV sp) {
    return new SharedPrefsCookiePersistor(sp);
  }
}
