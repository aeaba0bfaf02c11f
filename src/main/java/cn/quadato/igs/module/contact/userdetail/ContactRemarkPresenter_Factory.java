/*
 * Supplies ContactRemarkPresenter instances from providers of its view and contact repository. get
 * reads both providers and passes the values to newInstance, which calls the two-argument
 * constructor, while create only stores the providers.
 */
package cn.quadato.igs.module.contact.userdetail;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactRemarkPresenter_Factory implements Factory<ContactRemarkPresenter> {
  private final Provider<ContactReMarkContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public ContactRemarkPresenter_Factory(Provider<ContactReMarkContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public ContactRemarkPresenter get() {
    // Each call makes a new presenter, with the view and repository read from their providers at
    // that moment.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static ContactRemarkPresenter_Factory create(
      Provider<ContactReMarkContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new ContactRemarkPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static ContactRemarkPresenter newInstance(ContactReMarkContract.View view,
      ContactRepo contactRepo) {
    return new ContactRemarkPresenter(view, contactRepo);
  }
}
