/*
 * Supplies ContactPersonalCardPresenter instances built from a view, a contact repository and the
 * current-user data. get pulls one value from each provider and passes them to newInstance, which
 * calls the presenter constructor with them in the same order; create just wraps the three
 * providers.
 */
package cn.quadato.igs.module.contact.userdetail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactPersonalCardPresenter_Factory implements Factory<ContactPersonalCardPresenter> {
  private final Provider<ContactPersonalCardContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UserMe> userMeProvider;

  public ContactPersonalCardPresenter_Factory(
      Provider<ContactPersonalCardContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<UserMe> userMeProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.userMeProvider = userMeProvider;
  }

  @Override
  public ContactPersonalCardPresenter get() {
    // Every call builds a new presenter and asks each provider again; nothing is kept between
    // calls.
    return newInstance(viewProvider.get(), contactRepoProvider.get(), userMeProvider.get());
  }

  public static ContactPersonalCardPresenter_Factory create(
      Provider<ContactPersonalCardContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<UserMe> userMeProvider) {
    return new ContactPersonalCardPresenter_Factory(viewProvider, contactRepoProvider, userMeProvider);
  }

  /**
   * Builds a presenter from ready values, for callers that already hold them and need no
   * providers.
   */
  public static ContactPersonalCardPresenter newInstance(ContactPersonalCardContract.View view,
      ContactRepo contactRepo, UserMe userMe) {
    return new ContactPersonalCardPresenter(view, contactRepo, userMe);
  }
}
