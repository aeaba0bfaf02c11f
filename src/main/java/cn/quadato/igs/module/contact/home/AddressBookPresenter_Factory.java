/*
 * Builds AddressBookPresenter objects for Dagger from four providers: a view, a contact
 * repository, a contact manager and an auth manager. get() reads one value from each provider on
 * every call and passes them, in constructor order, through newInstance to the presenter's
 * constructor. Nothing is cached here, so each get() returns a new presenter even if the providers
 * hand back shared dependencies.
 */
package cn.quadato.igs.module.contact.home;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.module.contact.ContactManager;
import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookPresenter_Factory implements Factory<AddressBookPresenter> {
  private final Provider<AddressBookContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AddressBookPresenter_Factory(Provider<AddressBookContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<ContactManager> contactManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AddressBookPresenter get() {
    // Providers are read left to right in the order newInstance expects; if any provider throws,
    // the exception propagates and no presenter is built.
    return newInstance(viewProvider.get(), contactRepoProvider.get(), contactManagerProvider.get(), authManagerProvider.get());
  }

  public static AddressBookPresenter_Factory create(
      Provider<AddressBookContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<ContactManager> contactManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AddressBookPresenter_Factory(viewProvider, contactRepoProvider, contactManagerProvider, authManagerProvider);
  }

  /**
   * Static so code that already holds the four dependencies can build a presenter without creating
   * a factory or any providers.
   */
  public static AddressBookPresenter newInstance(AddressBookContract.View view,
      ContactRepo contactRepo, ContactManager contactManager, AuthManager authManager) {
    return new AddressBookPresenter(view, contactRepo, contactManager, authManager);
  }
}
