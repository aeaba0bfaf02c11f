/*
 * Injects a LoginActivity across three class levels. The scheduler provider goes into the
 * BaseActivity field, and a LoginPresenter goes into the BaseMVPActivity presenter field. An
 * AuthManager goes into LoginActivity's own authManager field. injectMembers calls get on its
 * three providers in that order.
 */
package cn.quadato.igs.module.account.login;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * When this provider is a LoginPresenter_Factory, each get constructs a fresh LoginPresenter.
   */
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public LoginActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<LoginPresenter> presenterProvider, Provider<AuthManager> authManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LoginPresenter> presenterProvider, Provider<AuthManager> authManagerProvider) {
    return new LoginActivity_MembersInjector(schedulersProvider, presenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are set in class order: BaseActivity, then BaseMVPActivity, then this class.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Assigns the field directly, so authManager must be visible from this package.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.account.login.LoginActivity.authManager")
  public static void injectAuthManager(LoginActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
