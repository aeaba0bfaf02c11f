/*
 * Creates TalkPresenter objects for Dagger from a GlobalSearchInject.TalkView and a ContactRepo.
 * get() reads both providers per call and passes the values through newInstance to the
 * constructor, so a new presenter is built each time.
 */
package cn.quadato.igs.module.contact.search;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TalkPresenter_Factory implements Factory<TalkPresenter> {
  private final Provider<GlobalSearchInject.TalkView> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public TalkPresenter_Factory(Provider<GlobalSearchInject.TalkView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public TalkPresenter get() {
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static TalkPresenter_Factory create(
      Provider<GlobalSearchInject.TalkView> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new TalkPresenter_Factory(viewProvider, contactRepoProvider);
  }

  /**
   * Static so a presenter can be built from ready values without a factory instance or providers.
   */
  public static TalkPresenter newInstance(GlobalSearchInject.TalkView view,
      ContactRepo contactRepo) {
    return new TalkPresenter(view, contactRepo);
  }
}
