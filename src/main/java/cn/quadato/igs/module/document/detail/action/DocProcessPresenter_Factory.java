/*
 * Produces DocProcessPresenter objects. get() resolves the stored view and repository providers
 * and hands both to newInstance, which calls the presenter constructor with the view first and the
 * repository second. Nothing is cached, so each get() builds a new presenter from whatever the
 * providers return at that moment.
 */
package cn.quadato.igs.module.document.detail.action;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocProcessPresenter_Factory implements Factory<DocProcessPresenter> {
  private final Provider<DocProcessContract.View> viewProvider;

  private final Provider<DocumentRepo> repoProvider;

  public DocProcessPresenter_Factory(
      Provider<DocProcessContract.View> viewProvider,
      Provider<DocumentRepo> repoProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DocProcessPresenter get() {
    return newInstance(viewProvider.get(), repoProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static DocProcessPresenter_Factory create(
      Provider<DocProcessContract.View> viewProvider,
      Provider<DocumentRepo> repoProvider) {
    return new DocProcessPresenter_Factory(viewProvider, repoProvider);
  }

  public static DocProcessPresenter newInstance(
      DocProcessContract.View view, DocumentRepo repo) {
    return new DocProcessPresenter(view, repo);
  }
}
