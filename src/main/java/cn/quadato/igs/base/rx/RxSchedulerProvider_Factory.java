/*
 * Supplies new RxSchedulerProvider instances, which need no dependencies, through one shared
 * factory object that create returns on every call.
 */
package cn.quadato.igs.base.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RxSchedulerProvider_Factory implements Factory<RxSchedulerProvider> {
  @Override
  public RxSchedulerProvider get() {
    return newInstance();
  }

  public static RxSchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxSchedulerProvider newInstance() {
    return new RxSchedulerProvider();
  }

  /**
   * Class initialization builds this single factory lazily and thread-safely on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final RxSchedulerProvider_Factory INSTANCE = new RxSchedulerProvider_Factory();
  }
}
