/*
 * Creates DocApprovalChainPresenter objects. Unlike the other presenter factories here, its
 * constructor order puts the DocumentRepo first, then the view, then a SchedulersProvider. get()
 * and newInstance keep that same order when calling the presenter constructor. Each get() resolves
 * all three providers afresh.
 */
package cn.quadato.igs.module.document.detail.fragment;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocApprovalChainPresenter_Factory implements Factory<DocApprovalChainPresenter> {
  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<DocApproveChainContract.View> viewProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public DocApprovalChainPresenter_Factory(
      Provider<DocumentRepo> documentRepoProvider,
      Provider<DocApproveChainContract.View> viewProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.documentRepoProvider = documentRepoProvider;
    this.viewProvider = viewProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DocApprovalChainPresenter get() {
    return newInstance(documentRepoProvider.get(), viewProvider.get(), schedulersProvider.get());
  }

  public static DocApprovalChainPresenter_Factory create(
      Provider<DocumentRepo> documentRepoProvider,
      Provider<DocApproveChainContract.View> viewProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DocApprovalChainPresenter_Factory(documentRepoProvider, viewProvider, schedulersProvider);
  }

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * rather than sending a value to the wrong slot.
   */
  public static DocApprovalChainPresenter newInstance(DocumentRepo documentRepo,
      DocApproveChainContract.View view, SchedulersProvider schedulersProvider) {
    return new DocApprovalChainPresenter(documentRepo, view, schedulersProvider);
  }
}
