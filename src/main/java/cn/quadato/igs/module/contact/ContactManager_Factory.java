/*
 * Builds ContactManager objects from a contact repository, a config manager and a schedulers
 * provider. get reads all three providers at call time and passes the values to newInstance, which
 * calls the constructor in that same order. create just wraps the providers in a new factory.
 */
package cn.quadato.igs.module.contact;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactManager_Factory implements Factory<ContactManager> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ContactManager_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.configManagerProvider = configManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ContactManager get() {
    // Arguments are evaluated left to right, so if the repository provider throws, the config
    // manager and schedulers providers are never asked.
    return newInstance(contactRepoProvider.get(), configManagerProvider.get(), schedulersProvider.get());
  }

  // Returns a new factory on every call; factories made this way share nothing but the providers
  // passed in.
  public static ContactManager_Factory create(Provider<ContactRepo> contactRepoProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ContactManager_Factory(contactRepoProvider, configManagerProvider, schedulersProvider);
  }

  public static ContactManager newInstance(ContactRepo contactRepo, ConfigManager configManager,
      SchedulersProvider schedulersProvider) {
    return new ContactManager(contactRepo, configManager, schedulersProvider);
  }
}
