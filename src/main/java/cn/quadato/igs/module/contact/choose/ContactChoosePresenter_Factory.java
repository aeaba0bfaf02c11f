/*
 * Creates ContactChoosePresenter objects for the contact choosing screen from a view and a
 * ContactRepo. get pulls one value from each provider and hands both to newInstance, so repeated
 * calls give distinct presenters that may still share one repository if that provider returns the
 * same instance. create and the constructor only store the two providers.
 */
package cn.quadato.igs.module.contact.choose;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactChoosePresenter_Factory implements Factory<ContactChoosePresenter> {
  private final Provider<ContactChooseContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public ContactChoosePresenter_Factory(Provider<ContactChooseContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public ContactChoosePresenter get() {
    // Nothing is cached here; any reuse of the view or repository depends on how their providers
    // are bound.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static ContactChoosePresenter_Factory create(
      Provider<ContactChooseContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new ContactChoosePresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static ContactChoosePresenter newInstance(ContactChooseContract.View view,
      ContactRepo contactRepo) {
    return new ContactChoosePresenter(view, contactRepo);
  }
}
