/*
 * Supplies new ThreadSafeSetCookieCache instances, which need no dependencies, through one shared
 * factory object that create returns on every call.
 */
package cn.quadato.igs.base.http.cookie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ThreadSafeSetCookieCache_Factory implements Factory<ThreadSafeSetCookieCache> {
  @Override
  public ThreadSafeSetCookieCache get() {
    return newInstance();
  }

  public static ThreadSafeSetCookieCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreadSafeSetCookieCache newInstance() {
    return new ThreadSafeSetCookieCache();
  }

  /**
   * The JVM sets up INSTANCE only when create first touches this holder, and class initialization
   * makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ThreadSafeSetCookieCache_Factory INSTANCE = new ThreadSafeSetCookieCache_Factory();
  }
}
