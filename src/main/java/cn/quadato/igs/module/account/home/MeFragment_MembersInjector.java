/*
 * Fills the injected fields of a MeFragment from four providers. injectMembers first sets the
 * scheduler provider through the base-fragment injector, then sets the auth manager, the UserMe
 * value and the config manager. It calls get on each provider at injection time. The static inject
 * methods write straight to MeFragment's fields, so those fields must be reachable from this
 * package. Each can also be called alone to set just one field.
 */
package cn.quadato.igs.module.account.home;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  /**
   * Providers are held rather than values, and each injectMembers call asks them again. Whether
   * two injected fragments share an instance depends on how each provider is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public MeFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserMe> userMeProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authManagerProvider = authManagerProvider;
    this.userMeProvider = userMeProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * This static factory and the constructor do the same thing: they only store the four providers
   * and resolve nothing yet.
   */
  public static MembersInjector<MeFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserMe> userMeProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new MeFragment_MembersInjector(schedulersProvider, authManagerProvider, userMeProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // The base-class field is set before MeFragment's own three fields. The four get calls run in
    // this order.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectMe(instance, userMeProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * These three static setters assign the given value as is, with no null check.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.account.home.MeFragment.authManager")
  public static void injectAuthManager(MeFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.account.home.MeFragment.me")
  public static void injectMe(MeFragment instance, UserMe me) {
    instance.me = me;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.account.home.MeFragment.configManager")
  public static void injectConfigManager(MeFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
