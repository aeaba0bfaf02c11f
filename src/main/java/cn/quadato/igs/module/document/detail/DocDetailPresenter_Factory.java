package cn.quadato.igs.module.document.detail;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new DocDetailPresenter on every get(); it keeps no instance, so any reuse depends on
 * how the binding is scoped by the component using this factory.
 */
@DaggerGenerated
public final class DocDetailPresenter_Factory implements Factory<DocDetailPresenter> {
  private final Provider<DocDetailContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  public DocDetailPresenter_Factory(
      Provider<DocDetailContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public DocDetailPresenter get() {
    // Both providers are resolved at call time, so each presenter receives whatever view and repo
    // the providers return at that moment.
    return newInstance(viewProvider.get(), documentRepoProvider.get());
  }

  public static DocDetailPresenter_Factory create(
      Provider<DocDetailContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    return new DocDetailPresenter_Factory(viewProvider, documentRepoProvider);
  }

  /**
   * Lets callers build the presenter directly with instances they already hold, skipping the
   * providers.
   */
  public static DocDetailPresenter newInstance(
      DocDetailContract.View view, DocumentRepo documentRepo) {
    return new DocDetailPresenter(view, documentRepo);
  }
}
