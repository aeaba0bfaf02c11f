/*
 * Creates a new TestGson with its no-argument constructor on each get() or newInstance() call.
 */
package cn.quadato.igs.base.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TestGson_Factory implements Factory<TestGson> {
  @Override
  public TestGson get() {
    return newInstance();
  }

  public static TestGson_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestGson newInstance() {
    return new TestGson();
  }

  /**
   * The holder class is loaded on the first create() call, so the single stateless factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TestGson_Factory INSTANCE = new TestGson_Factory();
  }
}
