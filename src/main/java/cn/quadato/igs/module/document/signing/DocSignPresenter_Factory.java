/*
 * Builds a new DocSignPresenter on every get() call. It takes a DocumentRepo, a
 * DocSignContract.View and a Gson from its three providers and hands them to the constructor
 * through newInstance.
 */
package cn.quadato.igs.module.document.signing;

import cn.quadato.igs.module.document.DocumentRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocSignPresenter_Factory implements Factory<DocSignPresenter> {
  private final Provider<DocumentRepo> repoProvider;

  private final Provider<DocSignContract.View> viewProvider;

  private final Provider<Gson> gsonProvider;

  public DocSignPresenter_Factory(Provider<DocumentRepo> repoProvider,
      Provider<DocSignContract.View> viewProvider, Provider<Gson> gsonProvider) {
    this.repoProvider = repoProvider;
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocSignPresenter get() {
    // The providers are asked in the constructor's order: repo, view, gson. A throw from one stops
    // the later calls, and no presenter is built.
    return newInstance(repoProvider.get(), viewProvider.get(), gsonProvider.get());
  }

  public static DocSignPresenter_Factory create(Provider<DocumentRepo> repoProvider,
      Provider<DocSignContract.View> viewProvider, Provider<Gson> gsonProvider) {
    return new DocSignPresenter_Factory(repoProvider, viewProvider, gsonProvider);
  }

  // Static, so a presenter can be built from ready values without any providers.
  public static DocSignPresenter newInstance(DocumentRepo repo, DocSignContract.View view,
      Gson gson) {
    return new DocSignPresenter(repo, view, gson);
  }
}
