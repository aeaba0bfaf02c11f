/*
 * Supplies DocHomePresenter instances built from a view, a document repository, a config manager
 * and a schedulers provider. get reads the four providers in that order and passes the values to
 * newInstance, which hands them to the presenter constructor in the same order; create only wraps
 * the providers. Because newInstance is static, a caller can build a presenter from values it
 * already holds.
 */
package cn.quadato.igs.module.document;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocHomePresenter_Factory implements Factory<DocHomePresenter> {
  private final Provider<DocHomeContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public DocHomePresenter_Factory(Provider<DocHomeContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider, Provider<ConfigManager> configManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
    this.configManagerProvider = configManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DocHomePresenter get() {
    // Each call builds a fresh presenter and reads all four providers again; no instance is cached
    // here.
    return newInstance(viewProvider.get(), documentRepoProvider.get(), configManagerProvider.get(), schedulersProvider.get());
  }

  public static DocHomePresenter_Factory create(Provider<DocHomeContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider, Provider<ConfigManager> configManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DocHomePresenter_Factory(viewProvider, documentRepoProvider, configManagerProvider, schedulersProvider);
  }

  /**
   * The argument order must match the DocHomePresenter constructor, since the values are passed
   * straight through.
   */
  public static DocHomePresenter newInstance(DocHomeContract.View view,
      DocumentRepo documentRepo, ConfigManager configManager, SchedulersProvider schedulersProvider) {
    return new DocHomePresenter(view, documentRepo, configManager, schedulersProvider);
  }
}
