/*
 * Creates WorkPresenter objects for Dagger from a GlobalSearchInject.WorkView and a ContactRepo.
 * get() reads both providers on every call and passes the values through newInstance to the
 * constructor, so repeated calls return distinct presenters.
 */
package cn.quadato.igs.module.contact.search;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkPresenter_Factory implements Factory<WorkPresenter> {
  private final Provider<GlobalSearchInject.WorkView> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public WorkPresenter_Factory(Provider<GlobalSearchInject.WorkView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public WorkPresenter get() {
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static WorkPresenter_Factory create(Provider<GlobalSearchInject.WorkView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new WorkPresenter_Factory(viewProvider, contactRepoProvider);
  }

  /**
   * Static entry point taking plain values, for callers that already hold the view and repository.
   */
  public static WorkPresenter newInstance(GlobalSearchInject.WorkView view,
      ContactRepo contactRepo) {
    return new WorkPresenter(view, contactRepo);
  }
}
