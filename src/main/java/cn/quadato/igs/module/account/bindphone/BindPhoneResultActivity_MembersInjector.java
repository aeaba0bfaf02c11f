/*
 * Fills the injectable fields of a BindPhoneResultActivity from two providers. Unlike the other
 * activity injectors here, it calls only the BaseActivity injector for the scheduler provider and
 * sets no presenter. It then assigns the authManager field directly.
 */
package cn.quadato.igs.module.account.bindphone;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BindPhoneResultActivity_MembersInjector implements MembersInjector<BindPhoneResultActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthManager> authManagerProvider;

  public BindPhoneResultActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthManager> authManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<BindPhoneResultActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<AuthManager> authManagerProvider) {
    return new BindPhoneResultActivity_MembersInjector(schedulersProvider, authManagerProvider);
  }

  /**
   * The scheduler provider is set before authManager, and each provider's get() runs once per call
   * to this method.
   */
  @Override
  public void injectMembers(BindPhoneResultActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Plain field write, so BindPhoneResultActivity.authManager must stay accessible from this
   * package; whatever the provider returned, including null, is stored unchecked.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.account.bindphone.BindPhoneResultActivity.authManager")
  public static void injectAuthManager(BindPhoneResultActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
