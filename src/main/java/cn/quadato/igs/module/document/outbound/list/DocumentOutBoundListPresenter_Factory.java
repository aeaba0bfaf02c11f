/*
 * Supplies DocumentOutBoundListPresenter objects to Dagger by pairing a
 * DocumentOutBoundListContract.View with a DocumentRepo. The providers are captured once, in the
 * constructor. Each get() reads them and constructs the presenter through the static newInstance.
 */
package cn.quadato.igs.module.document.outbound.list;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocumentOutBoundListPresenter_Factory implements Factory<DocumentOutBoundListPresenter> {
  private final Provider<DocumentOutBoundListContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  public DocumentOutBoundListPresenter_Factory(
      Provider<DocumentOutBoundListContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public DocumentOutBoundListPresenter get() {
    // No instance is kept between calls: two get() calls produce two separate presenters, even
    // when the providers return the same view and repo.
    return newInstance(viewProvider.get(), documentRepoProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; nothing is resolved until get() is called.
   */
  public static DocumentOutBoundListPresenter_Factory create(
      Provider<DocumentOutBoundListContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    return new DocumentOutBoundListPresenter_Factory(viewProvider, documentRepoProvider);
  }

  public static DocumentOutBoundListPresenter newInstance(DocumentOutBoundListContract.View view,
      DocumentRepo documentRepo) {
    return new DocumentOutBoundListPresenter(view, documentRepo);
  }
}
