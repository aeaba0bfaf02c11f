/*
 * Fills an existing HomeActivity with four values. injectMembers takes one object from each
 * provider and sets the base-class scheduler through BaseActivity_MembersInjector. It then sets
 * the activity's configManager, talkService and authManager fields through the static helpers
 * below. These assignments are direct, so those fields must not be private.
 */
package cn.quadato.igs.module.home;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;
import cn.quadato.igs.service.TalkServiceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfigManager> configManagerProvider;

  // Supplies the TalkServiceProvider value that ends up in the activity's talkService field.
  private final Provider<TalkServiceProvider> talkServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  // Nothing is fetched at construction; each provider is asked only inside injectMembers.
  public HomeActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TalkServiceProvider> talkServiceProvider,
      Provider<AuthManager> authManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.configManagerProvider = configManagerProvider;
    this.talkServiceProvider = talkServiceProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TalkServiceProvider> talkServiceProvider,
      Provider<AuthManager> authManagerProvider) {
    return new HomeActivity_MembersInjector(schedulersProvider, configManagerProvider, talkServiceProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The order is fixed: scheduler, then config manager, talk service and auth manager. If a
    // provider throws, the fields before it are already written and the ones after it stay unset.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectTalkService(instance, talkServiceProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  // These public static helpers let one field be set on its own, with no injector instance, as
  // injectMembers itself does.
  @InjectedFieldSignature("cn.quadato.igs.module.home.HomeActivity.configManager")
  public static void injectConfigManager(HomeActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.home.HomeActivity.talkService")
  public static void injectTalkService(HomeActivity instance, TalkServiceProvider talkService) {
    instance.talkService = talkService;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.home.HomeActivity.authManager")
  public static void injectAuthManager(HomeActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
