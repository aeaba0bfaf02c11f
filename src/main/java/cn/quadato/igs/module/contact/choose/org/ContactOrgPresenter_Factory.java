/*
 * Supplies ContactOrgPresenter objects built from a ContactOrgContract.View and a ContactRepo.
 * Each get pulls the view and repository from their providers and passes them to newInstance, so
 * every call builds a new presenter. create makes the factory from the two providers, and
 * newInstance serves callers that already have both objects.
 */
package cn.quadato.igs.module.contact.choose.org;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactOrgPresenter_Factory implements Factory<ContactOrgPresenter> {
  private final Provider<ContactOrgContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public ContactOrgPresenter_Factory(Provider<ContactOrgContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public ContactOrgPresenter get() {
    // Providers are asked in constructor order, view then repository; a provider that throws stops
    // the build before any presenter exists.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static ContactOrgPresenter_Factory create(
      Provider<ContactOrgContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new ContactOrgPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static ContactOrgPresenter newInstance(ContactOrgContract.View view,
      ContactRepo contactRepo) {
    return new ContactOrgPresenter(view, contactRepo);
  }
}
