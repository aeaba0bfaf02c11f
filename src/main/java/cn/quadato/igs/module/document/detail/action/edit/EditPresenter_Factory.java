/*
 * Supplies EditPresenter objects from a view provider typed EditContact.View, which differs from
 * the home screen's EditHomeView, and from a DocumentRepo provider. Each get() reads both
 * providers and passes the results to newInstance, which simply invokes the constructor, so no
 * instance is shared between calls.
 */
package cn.quadato.igs.module.document.detail.action.edit;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditPresenter_Factory implements Factory<EditPresenter> {
  private final Provider<EditContact.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  public EditPresenter_Factory(
      Provider<EditContact.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public EditPresenter get() {
    return newInstance(viewProvider.get(), documentRepoProvider.get());
  }

  /**
   * Builds the factory only; the providers are first read when get() runs.
   */
  public static EditPresenter_Factory create(
      Provider<EditContact.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    return new EditPresenter_Factory(viewProvider, documentRepoProvider);
  }

  public static EditPresenter newInstance(EditContact.View view, DocumentRepo documentRepo) {
    return new EditPresenter(view, documentRepo);
  }
}
