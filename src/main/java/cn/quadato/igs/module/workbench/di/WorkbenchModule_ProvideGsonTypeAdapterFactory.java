/*
 * Supplies the Set of GsonTypePair from WorkbenchModule.provideGsonTypePairs. That method takes no
 * dependencies, so each get call just invokes it on the stored module and rejects a null result.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.base.common.GsonTypePair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class WorkbenchModule_ProvideGsonTypeAdapterFactory implements Factory<Set<GsonTypePair>> {
  private final WorkbenchModule module;

  public WorkbenchModule_ProvideGsonTypeAdapterFactory(WorkbenchModule module) {
    this.module = module;
  }

  @Override
  public Set<GsonTypePair> get() {
    return proxyProvideGsonTypeAdapter(module);
  }

  public static WorkbenchModule_ProvideGsonTypeAdapterFactory create(WorkbenchModule module) {
    return new WorkbenchModule_ProvideGsonTypeAdapterFactory(module);
  }

  public static Set<GsonTypePair> proxyProvideGsonTypeAdapter(WorkbenchModule instance) {
    // A null set from the module throws NullPointerException here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonTypePairs());
  }
}
