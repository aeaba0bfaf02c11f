/*
 * Creates DocOutBoundDetailPresenter instances. The factory keeps a provider for the detail view
 * and one for DocumentRepo. get() resolves both and forwards them to newInstance, which calls the
 * presenter constructor.
 */
package cn.quadato.igs.module.document.outbound.detail;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocOutBoundDetailPresenter_Factory implements Factory<DocOutBoundDetailPresenter> {
  private final Provider<DocOutBoundDetailContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  public DocOutBoundDetailPresenter_Factory(
      Provider<DocOutBoundDetailContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public DocOutBoundDetailPresenter get() {
    // Both providers are read on each call and a new presenter is constructed every time, so no
    // presenter is cached here.
    return newInstance(viewProvider.get(), documentRepoProvider.get());
  }

  public static DocOutBoundDetailPresenter_Factory create(
      Provider<DocOutBoundDetailContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    return new DocOutBoundDetailPresenter_Factory(viewProvider, documentRepoProvider);
  }

  /**
   * Static, so callers that already hold a view and a repo can build the presenter without
   * creating a factory.
   */
  public static DocOutBoundDetailPresenter newInstance(DocOutBoundDetailContract.View view,
      DocumentRepo documentRepo) {
    return new DocOutBoundDetailPresenter(view, documentRepo);
  }
}
