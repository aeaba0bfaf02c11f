/*
 * Injects a TelephoneCheckActivity. The scheduler provider goes into the BaseActivity field, and a
 * PhoneCheckPresenter goes into the BaseMVPActivity presenter field. A UserMe goes into the
 * activity's own me field. injectMembers calls get on the three providers in that order.
 */
package cn.quadato.igs.module.account.login.pwd;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TelephoneCheckActivity_MembersInjector implements MembersInjector<TelephoneCheckActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PhoneCheckPresenter> presenterProvider;

  /**
   * This supplies the activity's me field; the presenter provider does not draw on it.
   */
  private final Provider<UserMe> meProvider;

  public TelephoneCheckActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<PhoneCheckPresenter> presenterProvider, Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<TelephoneCheckActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PhoneCheckPresenter> presenterProvider, Provider<UserMe> meProvider) {
    return new TelephoneCheckActivity_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  @Override
  public void injectMembers(TelephoneCheckActivity instance) {
    // Fields are filled from base class to subclass: BaseActivity, then BaseMVPActivity, then
    // TelephoneCheckActivity.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  /**
   * Writes me directly with the value given, with no null check.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.account.login.pwd.TelephoneCheckActivity.me")
  public static void injectMe(TelephoneCheckActivity instance, UserMe me) {
    instance.me = me;
  }
}
