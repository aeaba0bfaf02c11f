/*
 * Builds an AddListPresenter from an AddListContract.View and a ContactRepo. get asks both
 * providers for a value on every call and passes them to newInstance, so each get creates a
 * separate presenter. create wraps the two providers, and newInstance is the plain constructor
 * call for callers that already hold both objects.
 */
package cn.quadato.igs.module.contact.addlist;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddListPresenter_Factory implements Factory<AddListPresenter> {
  private final Provider<AddListContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public AddListPresenter_Factory(Provider<AddListContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public AddListPresenter get() {
    // The view is taken first, then the repository, matching the order of the AddListPresenter
    // constructor parameters.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static AddListPresenter_Factory create(Provider<AddListContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new AddListPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static AddListPresenter newInstance(AddListContract.View view, ContactRepo contactRepo) {
    return new AddListPresenter(view, contactRepo);
  }
}
