/*
 * Builds SearchPresenter objects for Dagger from three providers: a SearchContract.View, a
 * ContactRepo and a SchedulersProvider. get() reads each provider once per call in that order and
 * passes the values through newInstance to the constructor. Each call therefore yields a new
 * presenter.
 */
package cn.quadato.igs.module.contact.search;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The parameter spelled shedulersProvider is stored in the schedulersProvider field; both names
   * refer to the same provider throughout this class.
   */
  public SearchPresenter_Factory(Provider<SearchContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<SchedulersProvider> shedulersProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.schedulersProvider = shedulersProvider;
  }

  @Override
  public SearchPresenter get() {
    return newInstance(viewProvider.get(), contactRepoProvider.get(), schedulersProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<SearchContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<SchedulersProvider> shedulersProvider) {
    return new SearchPresenter_Factory(viewProvider, contactRepoProvider, shedulersProvider);
  }

  public static SearchPresenter newInstance(SearchContract.View view, ContactRepo contactRepo,
      SchedulersProvider shedulersProvider) {
    return new SearchPresenter(view, contactRepo, shedulersProvider);
  }
}
