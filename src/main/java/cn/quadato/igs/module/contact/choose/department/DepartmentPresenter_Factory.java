/*
 * Supplies DepartmentPresenter objects built from a ContactDepPerContract.DepartmentView and a
 * ContactRepo. get reads the two providers on every call and passes the results to newInstance, so
 * each call yields a new presenter. create stores the providers for later use, and newInstance is
 * the direct constructor path.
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
public final class DepartmentPresenter_Factory implements Factory<DepartmentPresenter> {
  // Typed to DepartmentView, so the surrounding graph needs a binding for that nested view type
  // specifically.
  private final Provider<ContactDepPerContract.DepartmentView> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public DepartmentPresenter_Factory(Provider<ContactDepPerContract.DepartmentView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public DepartmentPresenter get() {
    // A fresh DepartmentPresenter is built on each call; callers that want one shared instance
    // must keep the result themselves or scope the binding.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static DepartmentPresenter_Factory create(
      Provider<ContactDepPerContract.DepartmentView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new DepartmentPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static DepartmentPresenter newInstance(ContactDepPerContract.DepartmentView view,
      ContactRepo contactRepo) {
    return new DepartmentPresenter(view, contactRepo);
  }
}
