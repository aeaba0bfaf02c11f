/*
 * Fills SyncService's injected fields from six providers: injectMembers asks each provider for a
 * value in turn and assigns it directly to the matching field. Each static inject method sets one
 * field and can be called on its own, which requires the fields to be reachable from this package.
 * Nothing is checked for null here, so whatever a provider returns is stored.
 */
package cn.quadato.igs;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.UserRepo;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;
import cn.quadato.igs.core.CorePreferences;
import cn.quadato.igs.module.contact.ContactManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  // Held as providers and resolved only inside injectMembers, so each injection gets whatever the
  // bindings yield at that moment.
  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CorePreferences> corePreferencesProvider;

  public SyncService_MembersInjector(Provider<ContactManager> contactManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<UserRepo> userRepoProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<CorePreferences> corePreferencesProvider) {
    this.contactManagerProvider = contactManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.corePreferencesProvider = corePreferencesProvider;
  }

  // Static factory for the component; each call builds a new injector around the same six
  // providers.
  public static MembersInjector<SyncService> create(Provider<ContactManager> contactManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<UserRepo> userRepoProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<CorePreferences> corePreferencesProvider) {
    return new SyncService_MembersInjector(contactManagerProvider, configManagerProvider, authManagerProvider, userRepoProvider, schedulersProvider, corePreferencesProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // Fields are set in this fixed order, so a provider that throws leaves the fields after it
    // unset.
    injectContactManager(instance, contactManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectCorePreferences(instance, corePreferencesProvider.get());
  }

  // The annotation names the field this method writes; the field must stay non-private and keep
  // this name for the direct assignment to compile.
  @InjectedFieldSignature("cn.quadato.igs.SyncService.contactManager")
  public static void injectContactManager(SyncService instance, ContactManager contactManager) {
    instance.contactManager = contactManager;
  }

  @InjectedFieldSignature("cn.quadato.igs.SyncService.configManager")
  public static void injectConfigManager(SyncService instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("cn.quadato.igs.SyncService.authManager")
  public static void injectAuthManager(SyncService instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("cn.quadato.igs.SyncService.userRepo")
  public static void injectUserRepo(SyncService instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  // Although the field is named schedulersProvider, it holds the SchedulersProvider value itself,
  // not a javax Provider.
  @InjectedFieldSignature("cn.quadato.igs.SyncService.schedulersProvider")
  public static void injectSchedulersProvider(SyncService instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("cn.quadato.igs.SyncService.corePreferences")
  public static void injectCorePreferences(SyncService instance, CorePreferences corePreferences) {
    // Like the other inject methods, it does no null check, so a null argument is stored as it is.
    instance.corePreferences = corePreferences;
  }
}
