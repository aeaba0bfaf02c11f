/*
 * Creates DocInComingDetailPresenter objects by pulling the view, the DocumentRepo and a Gson from
 * their providers and calling the presenter's constructor. get builds a new presenter on every
 * call, so any sharing of presenters depends on scoping applied outside this class. create wraps
 * the providers into a factory, while newInstance constructs a presenter directly from ready
 * values.
 */
package cn.quadato.igs.module.document.incoming.detail;

import cn.quadato.igs.module.document.DocumentRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocInComingDetailPresenter_Factory implements Factory<DocInComingDetailPresenter> {
  private final Provider<DocInComingDetailContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<Gson> gsonProvider;

  public DocInComingDetailPresenter_Factory(Provider<DocInComingDetailContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider, Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocInComingDetailPresenter get() {
    return newInstance(viewProvider.get(), documentRepoProvider.get(), gsonProvider.get());
  }

  public static DocInComingDetailPresenter_Factory create(
      Provider<DocInComingDetailContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider, Provider<Gson> gsonProvider) {
    return new DocInComingDetailPresenter_Factory(viewProvider, documentRepoProvider, gsonProvider);
  }

  /**
   * The arguments follow the constructor's order of view, repo, gson, so changing the
   * constructor's parameters requires this call and the providers above to change with it.
   */
  public static DocInComingDetailPresenter newInstance(DocInComingDetailContract.View view,
      DocumentRepo documentRepo, Gson gson) {
    return new DocInComingDetailPresenter(view, documentRepo, gson);
  }
}
