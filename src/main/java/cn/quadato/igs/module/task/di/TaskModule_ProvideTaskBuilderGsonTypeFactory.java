/*
 * Exposes TaskModule.provideGsonTypePairs as a Set of GsonTypePair binding. get calls the module
 * method on each request and rejects a null result.
 */
package cn.quadato.igs.module.task.di;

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
public final class TaskModule_ProvideTaskBuilderGsonTypeFactory implements Factory<Set<GsonTypePair>> {
  private final TaskModule module;

  public TaskModule_ProvideTaskBuilderGsonTypeFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public Set<GsonTypePair> get() {
    // There are no providers to resolve, so the result depends only on the stored TaskModule
    // instance.
    return proxyProvideTaskBuilderGsonType(module);
  }

  public static TaskModule_ProvideTaskBuilderGsonTypeFactory create(TaskModule module) {
    return new TaskModule_ProvideTaskBuilderGsonTypeFactory(module);
  }

  public static Set<GsonTypePair> proxyProvideTaskBuilderGsonType(TaskModule instance) {
    // A null return throws NullPointerException, while an empty set passes the check unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonTypePairs());
  }
}
