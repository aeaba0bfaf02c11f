/*
 * Dagger factory for AuthBasicInterceptor: get and newInstance build a new interceptor on every
 * call, while create always returns one shared factory object.
 */
package cn.quadato.igs.auth.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AuthBasicInterceptor_Factory implements Factory<AuthBasicInterceptor> {
  @Override
  public AuthBasicInterceptor get() {
    return newInstance();
  }

  public static AuthBasicInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthBasicInterceptor newInstance() {
    return new AuthBasicInterceptor();
  }

  /**
   * The holder class is only initialised on the first create call, so the JVM builds the shared
   * factory lazily and only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AuthBasicInterceptor_Factory INSTANCE = new AuthBasicInterceptor_Factory();
  }
}
