/*
 * Builds DocumentWrittenPresenter objects from three dependencies: the written view, a
 * DocumentRepo and an AttachmentRepo. The three providers are stored by the constructor, or by
 * create. Every get() resolves them and passes the results, in constructor order, to newInstance,
 * which runs the presenter constructor.
 */
package cn.quadato.igs.module.document.outbound.written;

import cn.quadato.igs.common.attachment.AttachmentRepo;
import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocumentWrittenPresenter_Factory implements Factory<DocumentWrittenPresenter> {
  private final Provider<DocumentWrittenContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<AttachmentRepo> attachmentRepoProvider;

  public DocumentWrittenPresenter_Factory(
      Provider<DocumentWrittenContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
    this.attachmentRepoProvider = attachmentRepoProvider;
  }

  @Override
  public DocumentWrittenPresenter get() {
    // The arguments follow the constructor's order: view, document repo, attachment repo. Because
    // all three types differ, a mismatched order would not compile. A new presenter is built on
    // each call.
    return newInstance(viewProvider.get(), documentRepoProvider.get(), attachmentRepoProvider.get());
  }

  public static DocumentWrittenPresenter_Factory create(
      Provider<DocumentWrittenContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider) {
    return new DocumentWrittenPresenter_Factory(viewProvider, documentRepoProvider, attachmentRepoProvider);
  }

  /**
   * Callers that already hold all three dependencies can build a presenter here without any
   * providers.
   */
  public static DocumentWrittenPresenter newInstance(DocumentWrittenContract.View view,
      DocumentRepo documentRepo, AttachmentRepo attachmentRepo) {
    return new DocumentWrittenPresenter(view, documentRepo, attachmentRepo);
  }
}
