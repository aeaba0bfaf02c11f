/*
 * Keeps one SettingServiceImpl per appId/sdkId pair for the whole process, and refreshes every one
 * of them whenever any activity resumes. getOrCreate fills the map lazily. register installs the
 * lifecycle callback once per process, on the first non-null Application passed to it.
 */
package com.alibaba.sdk.android.settingservice.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceManager {
  /**
   * The holder defers building the singleton until getInstance is first called, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static class InstanceHolder {
    private static ServiceManager instance = new ServiceManager();
  }

  private final ConcurrentHashMap<String, SettingServiceImpl> services =
      new ConcurrentHashMap<String, SettingServiceImpl>();

  /**
   * Set once, so repeated setApplication calls do not add duplicate lifecycle callbacks.
   */
  private final AtomicBoolean registered = new AtomicBoolean(false);

  private ServiceManager() {}

  public static ServiceManager getInstance() {
    return InstanceHolder.instance;
  }

  public SettingServiceImpl getOrCreate(String appId, String sdkId) {

    // Example: appId "a" and sdkId "b" give the key "a_--_b".
    String key = appId + "_--_" + sdkId;

    SettingServiceImpl service = services.get(key);
    // Double-checked lookup: the lock-free get serves the common case. The second get under the
    // lock stops two threads from both creating an instance for the same key.
    if (service == null) {
      synchronized (this) {
        service = services.get(key);
        if (service == null) {
          service = new SettingServiceImpl(appId, sdkId);
          services.put(key, service);
        }
      }
    }

    return service;
  }

  public void register(Application application) {

    if (application == null) {
      return;
    }

    if (registered.compareAndSet(false, true)) {

      application.registerActivityLifecycleCallbacks(
          new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {

              // Iteration over a ConcurrentHashMap is weakly consistent, so a service added during
              // the loop may or may not be refreshed.
              for (Map.Entry<String, SettingServiceImpl> entry : services.entrySet()) {
                entry.getValue().refresh();
              }
            }

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
          });
    }
  }
}
