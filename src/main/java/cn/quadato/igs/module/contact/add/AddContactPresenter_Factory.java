/*
 * Builds an AddContactPresenter from a view, a ContactRepo and a SchedulersProvider. get asks each
 * provider for a value and passes the values to newInstance, which calls the constructor, so every
 * get returns a new presenter. newInstance can also be called on its own with ready objects, with
 * no providers involved.
 */
package cn.quadato.igs.module.contact.add;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactPresenter_Factory implements Factory<AddContactPresenter> {
  private final Provider<AddContactContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  // The parameter is spelled shedulersProvider but is stored in the schedulersProvider field; only
  // the field name is used after this point.
  public AddContactPresenter_Factory(Provider<AddContactContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<SchedulersProvider> shedulersProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.schedulersProvider = shedulersProvider;
  }

  @Override
  public AddContactPresenter get() {
    // Arguments go in constructor order: view, repository, then schedulers, and each comes from
    // its own provider at the moment of the call.
    return newInstance(viewProvider.get(), contactRepoProvider.get(), schedulersProvider.get());
  }

  public static AddContactPresenter_Factory create(
      Provider<AddContactContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<SchedulersProvider> shedulersProvider) {
    return new AddContactPresenter_Factory(viewProvider, contactRepoProvider, shedulersProvider);
  }

  // newInstance does no checks of its own, so any null given here reaches the AddContactPresenter
  // constructor unchanged.
  public static AddContactPresenter newInstance(AddContactContract.View view, ContactRepo contactRepo,
      SchedulersProvider shedulersProvider) {
    return new AddContactPresenter(view, contactRepo, shedulersProvider);
  }
}
