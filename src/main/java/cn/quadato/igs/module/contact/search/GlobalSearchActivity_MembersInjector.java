/*
 * Injects a GlobalSearchActivity with two values: a scheduler provider, written through the base
 * activity's injector, and a ContactRepo, written straight into the activity's contactRepo field.
 * Each injectMembers call pulls one value from each of the two stored providers, and the inherited
 * field is set first.
 */
package cn.quadato.igs.module.contact.search;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.contact.ContactRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GlobalSearchActivity_MembersInjector implements MembersInjector<GlobalSearchActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public GlobalSearchActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  public static MembersInjector<GlobalSearchActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<ContactRepo> contactRepoProvider) {
    return new GlobalSearchActivity_MembersInjector(schedulersProvider, contactRepoProvider);
  }

  @Override
  public void injectMembers(GlobalSearchActivity instance) {
    // This screen uses the activity base injector rather than a fragment one, and no presenter is
    // injected here.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectContactRepo(instance, contactRepoProvider.get());
  }

  /**
   * Static so it can be called on its own; contactRepo must be non-private and visible from this
   * package for the assignment to compile.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.contact.search.GlobalSearchActivity.contactRepo")
  public static void injectContactRepo(GlobalSearchActivity instance, ContactRepo contactRepo) {
    instance.contactRepo = contactRepo;
  }
}
