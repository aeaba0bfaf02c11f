/*
 * Exposes DocumentModule.provideGsonTypeAdapter as a provider of a set of GsonTypePair that needs
 * no dependency besides the module itself.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.base.common.GsonTypePair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class DocumentModule_ProvideGsonTypeAdapterFactory implements Factory<Set<GsonTypePair>> {
  private final DocumentModule module;

  public DocumentModule_ProvideGsonTypeAdapterFactory(DocumentModule module) {
    this.module = module;
  }

  @Override
  public Set<GsonTypePair> get() {
    return proxyProvideGsonTypeAdapter(module);
  }

  public static DocumentModule_ProvideGsonTypeAdapterFactory create(DocumentModule module) {
    return new DocumentModule_ProvideGsonTypeAdapterFactory(module);
  }

  /**
   * Each call runs the module method again. A null set is rejected with an exception, while an
   * empty set passes through unchanged.
   */
  public static Set<GsonTypePair> proxyProvideGsonTypeAdapter(DocumentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonTypeAdapter());
  }
}
