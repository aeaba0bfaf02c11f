/*
 * Supplies ContactResultSelectPresenter objects built from a ContactDepPerContract.View and a
 * ContactRepo. get reads both providers each time and calls newInstance, which always constructs a
 * new presenter. The view type is the general View of ContactDepPerContract, unlike the
 * DepartmentView and PersonView used by the sibling factories in the same package.
 */
package cn.quadato.igs.module.contact.choose.department;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactResultSelectPresenter_Factory implements Factory<ContactResultSelectPresenter> {
  // This provider must yield the plain ContactDepPerContract.View binding; a DepartmentView or
  // PersonView binding does not satisfy it.
  private final Provider<ContactDepPerContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public ContactResultSelectPresenter_Factory(Provider<ContactDepPerContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public ContactResultSelectPresenter get() {
    // One value is taken from each provider per call, view first, then repository, in constructor
    // order.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static ContactResultSelectPresenter_Factory create(
      Provider<ContactDepPerContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new ContactResultSelectPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static ContactResultSelectPresenter newInstance(ContactDepPerContract.View view,
      ContactRepo contactRepo) {
    return new ContactResultSelectPresenter(view, contactRepo);
  }
}
