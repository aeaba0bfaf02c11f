/*
 * Fills the injectable fields of a ContactPersonalCardActivity from four providers. The
 * constructor or create only stores the providers. injectMembers then takes one value from each
 * provider and writes it into the activity. It sets the schedulers and the presenter first,
 * through the base activity injectors, and then the me and configManager fields, through the two
 * static methods here. Those static methods can also be called alone to set one field on an
 * existing instance.
 */
package cn.quadato.igs.module.contact.userdetail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactPersonalCardActivity_MembersInjector implements MembersInjector<ContactPersonalCardActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ContactPersonalCardPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public ContactPersonalCardActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContactPersonalCardPresenter> presenterProvider, Provider<UserMe> meProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<ContactPersonalCardActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContactPersonalCardPresenter> presenterProvider, Provider<UserMe> meProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new ContactPersonalCardActivity_MembersInjector(schedulersProvider, presenterProvider, meProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(ContactPersonalCardActivity instance) {
    // Values are fetched only when injectMembers runs, not when the injector is built, and the
    // inherited fields are set before this class's own two.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes; that field must be reachable from this
   * package for the plain assignment to work.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.contact.userdetail.ContactPersonalCardActivity.me")
  public static void injectMe(ContactPersonalCardActivity instance, UserMe me) {
    instance.me = me;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.contact.userdetail.ContactPersonalCardActivity.configManager")
  public static void injectConfigManager(ContactPersonalCardActivity instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
