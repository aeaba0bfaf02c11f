/*
 * Produces DocApprovalHistoryPresenter objects. get() resolves the view, the DocumentRepo and a
 * Gson instance from their providers and passes them in that order to newInstance, which calls the
 * presenter constructor. Nothing is reused across calls, so each get() returns a new presenter.
 */
package cn.quadato.igs.module.document.detail.fragment;

import cn.quadato.igs.module.document.DocumentRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocApprovalHistoryPresenter_Factory implements Factory<DocApprovalHistoryPresenter> {
  private final Provider<DocApproveHistoryContract.View> viewProvider;

  private final Provider<DocumentRepo> repoProvider;

  /**
   * The presenter receives its own Gson through this provider, apart from the one the history
   * fragment's injector writes into the fragment. Whether the two are the same object depends on
   * how the Gson provider is bound.
   */
  private final Provider<Gson> gsonProvider;

  public DocApprovalHistoryPresenter_Factory(
      Provider<DocApproveHistoryContract.View> viewProvider,
      Provider<DocumentRepo> repoProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocApprovalHistoryPresenter get() {
    return newInstance(viewProvider.get(), repoProvider.get(), gsonProvider.get());
  }

  public static DocApprovalHistoryPresenter_Factory create(
      Provider<DocApproveHistoryContract.View> viewProvider,
      Provider<DocumentRepo> repoProvider,
      Provider<Gson> gsonProvider) {
    return new DocApprovalHistoryPresenter_Factory(viewProvider, repoProvider, gsonProvider);
  }

  /**
   * Builds the presenter without providers when the three values are already at hand.
   */
  public static DocApprovalHistoryPresenter newInstance(DocApproveHistoryContract.View view,
      DocumentRepo repo, Gson gson) {
    return new DocApprovalHistoryPresenter(view, repo, gson);
  }
}
