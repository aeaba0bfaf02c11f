/*
 * Fills a SettingsActivity with three values. The schedulers provider and the presenter go into
 * parent-class fields through the base and MVP base injectors. The auth manager goes into the
 * activity's own field. The providers are kept from construction and read once per injectMembers
 * call, in that order.
 */
package cn.quadato.igs.module.account.setting;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SettingsActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<SettingsPresenter> presenterProvider, Provider<AuthManager> authManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<SettingsPresenter> presenterProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SettingsActivity_MembersInjector(schedulersProvider, presenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The MVP base injector sets the presenter field declared on the parent class; the presenter
    // is taken from presenterProvider at this point, after the schedulers field is already set.
    BaseMVPActivity_MembersInjector.injectPresenter(instance, (SettingsPresenter) presenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.account.setting.SettingsActivity.authManager")
  public static void injectAuthManager(SettingsActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
