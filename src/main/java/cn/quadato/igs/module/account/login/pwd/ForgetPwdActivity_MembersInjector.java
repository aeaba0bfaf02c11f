/*
 * Injects a ForgetPwdActivity through the same three-level path as the login screen. The scheduler
 * provider goes into BaseActivity, a ForgetPwdPresenter into the BaseMVPActivity presenter field,
 * and an AuthManager into the activity's own authManager field. Each provider is resolved once per
 * injectMembers call, in that order.
 */
package cn.quadato.igs.module.account.login.pwd;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * When this is a ForgetPwdPresenter_Factory, each get builds a new presenter from its view and
   * user repository providers.
   */
  private final Provider<ForgetPwdPresenter> presenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ForgetPwdActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ForgetPwdPresenter> presenterProvider, Provider<AuthManager> authManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ForgetPwdPresenter> presenterProvider, Provider<AuthManager> authManagerProvider) {
    return new ForgetPwdActivity_MembersInjector(schedulersProvider, presenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // Superclass fields are injected before the subclass field: BaseActivity first, then
    // BaseMVPActivity, then ForgetPwdActivity.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Sets authManager directly without going through injectMembers, so the other fields stay as
   * they are.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.account.login.pwd.ForgetPwdActivity.authManager")
  public static void injectAuthManager(ForgetPwdActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
