/*
 * Fills the injectable fields of a BindPhoneActivity from four providers. injectMembers sets the
 * scheduler provider and the presenter through the base-class injectors, then assigns the
 * activity's own userMe and authManager fields through the two static helpers. Other code can also
 * call those helpers to set a single field.
 */
package cn.quadato.igs.module.account.bindphone;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<BindPhonePresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<AuthManager> authManagerProvider;

  public BindPhoneActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<BindPhonePresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<AuthManager> authManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BindPhonePresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<AuthManager> authManagerProvider) {
    return new BindPhoneActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider, authManagerProvider);
  }

  /**
   * Base-class fields go first, then the subclass fields. Each provider's get() is called once per
   * injection, so each call may yield a new or a shared object, depending on the binding.
   */
  @Override
  public void injectMembers(BindPhoneActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Direct assignment, so the userMe field must be reachable from this package; a null argument is
   * stored without any check.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.account.bindphone.BindPhoneActivity.userMe")
  public static void injectUserMe(BindPhoneActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }

  /**
   * Same pattern as injectUserMe, for the authManager field.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.account.bindphone.BindPhoneActivity.authManager")
  public static void injectAuthManager(BindPhoneActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
