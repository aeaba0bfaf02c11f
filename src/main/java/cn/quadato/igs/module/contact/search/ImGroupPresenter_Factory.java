/*
 * Creates ImGroupPresenter objects for Dagger from a GlobalSearchInject.ImGroupView and a
 * ContactRepo. get() reads both providers per call and passes the values through newInstance to
 * the constructor, so no presenter is cached.
 */
package cn.quadato.igs.module.contact.search;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ImGroupPresenter_Factory implements Factory<ImGroupPresenter> {
  private final Provider<GlobalSearchInject.ImGroupView> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public ImGroupPresenter_Factory(Provider<GlobalSearchInject.ImGroupView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public ImGroupPresenter get() {
    // A fresh view and repository are requested from the providers every time; this factory holds
    // no state beyond the two providers.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static ImGroupPresenter_Factory create(
      Provider<GlobalSearchInject.ImGroupView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new ImGroupPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static ImGroupPresenter newInstance(GlobalSearchInject.ImGroupView view,
      ContactRepo contactRepo) {
    return new ImGroupPresenter(view, contactRepo);
  }
}
