/*
 * Supplies PersonPresenter objects built from a ContactDepPerContract.PersonView and a
 * ContactRepo. get fetches one value from each provider and passes both to newInstance, which
 * always calls the constructor, so each get returns a separate presenter. create only wraps the
 * two providers in a new factory.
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
public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
  // Requires a PersonView binding, a different nested type from the DepartmentView used for
  // DepartmentPresenter.
  private final Provider<ContactDepPerContract.PersonView> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public PersonPresenter_Factory(Provider<ContactDepPerContract.PersonView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public PersonPresenter get() {
    // Provider values are read when get runs, not when the factory is built, so late-bound views
    // are picked up.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static PersonPresenter_Factory create(
      Provider<ContactDepPerContract.PersonView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new PersonPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static PersonPresenter newInstance(ContactDepPerContract.PersonView view,
      ContactRepo contactRepo) {
    return new PersonPresenter(view, contactRepo);
  }
}
