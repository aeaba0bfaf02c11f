/*
 * Creates EditHomePresenter objects from a provider of EditContact.EditHomeView and a provider of
 * DocumentRepo. get() resolves both at call time and routes them through newInstance, so
 * provider-based and direct construction share one path. No presenter is kept, so each get()
 * returns a new one.
 */
package cn.quadato.igs.module.document.detail.action.edit;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditHomePresenter_Factory implements Factory<EditHomePresenter> {
  private final Provider<EditContact.EditHomeView> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  public EditHomePresenter_Factory(
      Provider<EditContact.EditHomeView> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public EditHomePresenter get() {
    return newInstance(viewProvider.get(), documentRepoProvider.get());
  }

  public static EditHomePresenter_Factory create(
      Provider<EditContact.EditHomeView> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    return new EditHomePresenter_Factory(viewProvider, documentRepoProvider);
  }

  /**
   * The argument order matches the presenter constructor: view first, then repository.
   */
  public static EditHomePresenter newInstance(EditContact.EditHomeView view,
      DocumentRepo documentRepo) {
    return new EditHomePresenter(view, documentRepo);
  }
}
