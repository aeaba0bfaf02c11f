/*
 * Creates AllPresenter objects for Dagger from a GlobalSearchInject.AllView and a ContactRepo.
 * get() reads both providers on every call and passes the values through newInstance to the
 * constructor, so repeated get() calls return distinct presenters.
 */
package cn.quadato.igs.module.contact.search;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllPresenter_Factory implements Factory<AllPresenter> {
  private final Provider<GlobalSearchInject.AllView> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public AllPresenter_Factory(Provider<GlobalSearchInject.AllView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public AllPresenter get() {
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static AllPresenter_Factory create(Provider<GlobalSearchInject.AllView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new AllPresenter_Factory(viewProvider, contactRepoProvider);
  }

  /**
   * Static entry point taking plain values, for callers that already hold the view and repository.
   */
  public static AllPresenter newInstance(GlobalSearchInject.AllView view,
      ContactRepo contactRepo) {
    return new AllPresenter(view, contactRepo);
  }
}
