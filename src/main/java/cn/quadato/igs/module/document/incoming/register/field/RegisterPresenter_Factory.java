/*
 * Creates RegisterPresenter objects from four dependencies: a RegisterContract.View, a
 * DocumentRepo, an AttachmentRepo and a CoreRepo. get resolves each one from its stored provider
 * and forwards them to newInstance, which calls the presenter constructor with the arguments in
 * that same order. create is the static way to wrap the four providers in a factory.
 */
package cn.quadato.igs.module.document.incoming.register.field;

import cn.quadato.igs.common.attachment.AttachmentRepo;
import cn.quadato.igs.core.api.CoreRepo;
import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<AttachmentRepo> attachmentRepoProvider;

  private final Provider<CoreRepo> coreRepoProvider;

  public RegisterPresenter_Factory(Provider<RegisterContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider, Provider<CoreRepo> coreRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
    this.attachmentRepoProvider = attachmentRepoProvider;
    this.coreRepoProvider = coreRepoProvider;
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(viewProvider.get(), documentRepoProvider.get(), attachmentRepoProvider.get(), coreRepoProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<RegisterContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider, Provider<CoreRepo> coreRepoProvider) {
    return new RegisterPresenter_Factory(viewProvider, documentRepoProvider, attachmentRepoProvider, coreRepoProvider);
  }

  public static RegisterPresenter newInstance(RegisterContract.View view,
      DocumentRepo documentRepo, AttachmentRepo attachmentRepo, CoreRepo coreRepo) {
    return new RegisterPresenter(view, documentRepo, attachmentRepo, coreRepo);
  }
}
