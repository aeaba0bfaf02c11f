// Stand-in for the DCloud uni-app runtime (no registry serves it): the table of native modules offered to mini programs.
package io.dcloud.feature.uniapp;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.dcloud.feature.uniapp.common.UniModule;

public final class UniSDKEngine {
  private static final Map<String, Class<? extends UniModule>> MODULES = new LinkedHashMap<>();

  private UniSDKEngine() {
  }

  /** Offers the module under the name a mini program asks for (uni.requireNativePlugin(name)). */
  public static synchronized void registerUniModule(String name, Class<? extends UniModule> moduleClass) {
    MODULES.put(name, moduleClass);
  }

  public static synchronized Map<String, Class<? extends UniModule>> getModules() {
    return Collections.unmodifiableMap(new LinkedHashMap<>(MODULES));
  }
}
