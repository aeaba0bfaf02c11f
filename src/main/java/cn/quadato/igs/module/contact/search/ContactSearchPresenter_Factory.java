/*
 * Creates ContactSearchPresenter objects for Dagger from a GlobalSearchInject.ContactView and a
 * ContactRepo. get() reads both providers per call and forwards the values through newInstance to
 * the constructor, so a new presenter is built each time.
 */
package cn.quadato.igs.module.contact.search;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactSearchPresenter_Factory implements Factory<ContactSearchPresenter> {
  private final Provider<GlobalSearchInject.ContactView> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public ContactSearchPresenter_Factory(Provider<GlobalSearchInject.ContactView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public ContactSearchPresenter get() {
    // Both providers are queried anew each time; whether the view or repository is reused depends
    // on their own scoping, not on this factory.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static ContactSearchPresenter_Factory create(
      Provider<GlobalSearchInject.ContactView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new ContactSearchPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static ContactSearchPresenter newInstance(GlobalSearchInject.ContactView view,
      ContactRepo contactRepo) {
    return new ContactSearchPresenter(view, contactRepo);
  }
}
