/*
 * Creates DepartmentSearchPresenter objects for Dagger from a GlobalSearchInject.DepartmentView
 * and a ContactRepo. get() reads both providers per call and forwards the values through
 * newInstance to the constructor, so a new presenter is built each time.
 */
package cn.quadato.igs.module.contact.search;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DepartmentSearchPresenter_Factory implements Factory<DepartmentSearchPresenter> {
  private final Provider<GlobalSearchInject.DepartmentView> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public DepartmentSearchPresenter_Factory(
      Provider<GlobalSearchInject.DepartmentView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public DepartmentSearchPresenter get() {
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  /**
   * Static factory for component code; it only stores the two providers and reads neither until
   * get() is called.
   */
  public static DepartmentSearchPresenter_Factory create(
      Provider<GlobalSearchInject.DepartmentView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new DepartmentSearchPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static DepartmentSearchPresenter newInstance(GlobalSearchInject.DepartmentView view,
      ContactRepo contactRepo) {
    return new DepartmentSearchPresenter(view, contactRepo);
  }
}
