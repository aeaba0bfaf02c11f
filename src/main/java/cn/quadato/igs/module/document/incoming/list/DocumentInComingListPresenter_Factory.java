/*
 * Builds DocumentInComingListPresenter objects for the dependency graph: get pulls a view and a
 * DocumentRepo from the two stored providers and passes them to newInstance, which calls the
 * presenter constructor. create wraps the providers in a factory, and newInstance can be called
 * directly when both objects are already at hand.
 */
package cn.quadato.igs.module.document.incoming.list;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentInComingListPresenter_Factory implements Factory<DocumentInComingListPresenter> {
  private final Provider<DocumentInComingListContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  public DocumentInComingListPresenter_Factory(Provider<DocumentInComingListContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public DocumentInComingListPresenter get() {
    return newInstance(viewProvider.get(), documentRepoProvider.get());
  }

  public static DocumentInComingListPresenter_Factory create(
      Provider<DocumentInComingListContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    return new DocumentInComingListPresenter_Factory(viewProvider, documentRepoProvider);
  }

  public static DocumentInComingListPresenter newInstance(DocumentInComingListContract.View view,
      DocumentRepo documentRepo) {
    return new DocumentInComingListPresenter(view, documentRepo);
  }
}
