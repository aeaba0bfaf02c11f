/*
 * Builds DocDetailPresenter instances for Dagger. The constructor or create() stores one Provider
 * for each dependency. Each get() call then pulls a view, a document repository and an attachment
 * repository from those providers and passes them, in that order, to newInstance, which calls the
 * presenter constructor. No presenter is cached here, so every get() yields a new one.
 */
package cn.quadato.igs.module.document.detail;

import cn.quadato.igs.common.attachment.AttachmentRepo;
import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocDetailPresenter_Factory implements Factory<DocDetailPresenter> {
  private final Provider<DocDetailContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<AttachmentRepo> attachmentRepoProvider;

  public DocDetailPresenter_Factory(
      Provider<DocDetailContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
    this.attachmentRepoProvider = attachmentRepoProvider;
  }

  @Override
  public DocDetailPresenter get() {
    // The providers are resolved at call time, so each presenter receives whatever view and repo
    // the providers return at that moment.
    return newInstance(viewProvider.get(), documentRepoProvider.get(), attachmentRepoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only wraps the three providers and does
   * not call any of them yet.
   */
  public static DocDetailPresenter_Factory create(
      Provider<DocDetailContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider) {
    return new DocDetailPresenter_Factory(viewProvider, documentRepoProvider, attachmentRepoProvider);
  }

  /**
   * Builds a presenter directly when the caller already holds the three dependencies. get() also
   * routes through this method, so both paths construct presenters the same way.
   */
  public static DocDetailPresenter newInstance(
      DocDetailContract.View view, DocumentRepo documentRepo, AttachmentRepo attachmentRepo) {
    return new DocDetailPresenter(view, documentRepo, attachmentRepo);
  }
}
