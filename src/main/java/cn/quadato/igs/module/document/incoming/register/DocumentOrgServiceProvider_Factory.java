/*
 * Supplies DocumentOrgServiceProvider objects: get asks the single stored provider for a
 * DocumentRepo and passes it to newInstance, which calls the constructor.
 */
package cn.quadato.igs.module.document.incoming.register;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentOrgServiceProvider_Factory implements Factory<DocumentOrgServiceProvider> {
  private final Provider<DocumentRepo> repoProvider;

  public DocumentOrgServiceProvider_Factory(Provider<DocumentRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DocumentOrgServiceProvider get() {
    return newInstance(repoProvider.get());
  }

  public static DocumentOrgServiceProvider_Factory create(Provider<DocumentRepo> repoProvider) {
    return new DocumentOrgServiceProvider_Factory(repoProvider);
  }

  public static DocumentOrgServiceProvider newInstance(DocumentRepo repo) {
    return new DocumentOrgServiceProvider(repo);
  }
}
