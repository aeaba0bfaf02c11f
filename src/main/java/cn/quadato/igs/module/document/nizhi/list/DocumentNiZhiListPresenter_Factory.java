/*
 * Builds DocumentNiZhiListPresenter objects for Dagger. The factory holds one provider for the
 * list view and one for DocumentRepo, and each get() takes a value from both and passes them to
 * the presenter constructor through newInstance.
 */
package cn.quadato.igs.module.document.nizhi.list;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocumentNiZhiListPresenter_Factory implements Factory<DocumentNiZhiListPresenter> {
  private final Provider<DocumentNiZhiListContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  public DocumentNiZhiListPresenter_Factory(
      Provider<DocumentNiZhiListContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public DocumentNiZhiListPresenter get() {
    // A new presenter is constructed on every call, so two get() calls yield two separate
    // presenters. The view is read before the repo, matching the constructor's parameter order.
    return newInstance(viewProvider.get(), documentRepoProvider.get());
  }

  public static DocumentNiZhiListPresenter_Factory create(
      Provider<DocumentNiZhiListContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    return new DocumentNiZhiListPresenter_Factory(viewProvider, documentRepoProvider);
  }

  public static DocumentNiZhiListPresenter newInstance(DocumentNiZhiListContract.View view,
      DocumentRepo documentRepo) {
    return new DocumentNiZhiListPresenter(view, documentRepo);
  }
}
