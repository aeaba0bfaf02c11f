/*
 * Fills the injectable fields of an AddressBookFragment from three Dagger providers. The
 * constructor and create() only store the providers. Each injectMembers call then asks every
 * provider for a value and writes the scheduler provider and presenter through the base-class
 * injectors before setting configManager, so the inherited fields are set first. Values are
 * fetched anew for each injected instance, so whether fragments share an object depends on how
 * each provider is scoped.
 */
package cn.quadato.igs.module.contact.home;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookFragment_MembersInjector implements MembersInjector<AddressBookFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AddressBookPresenter> presenterProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public AddressBookFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<AddressBookPresenter> presenterProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<AddressBookFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AddressBookPresenter> presenterProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new AddressBookFragment_MembersInjector(schedulersProvider, presenterProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(AddressBookFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The presenter field is written through the list-fragment base injector, so the presenter
    // must be assignable to the type that base class declares.
    BaseMVPListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * Public and static so it can be called without an instance of this injector; the direct
   * assignment below compiles only while configManager is non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.contact.home.AddressBookFragment.configManager")
  public static void injectConfigManager(AddressBookFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
