/*
 * Injects a UserInfoActivity. injectMembers places a SchedulersProvider into the base-activity
 * field through BaseActivity_MembersInjector, then places a UserMe into the activity's userMe
 * field. Both providers are asked for a value at the moment of each call, not when this injector
 * is built.
 */
package cn.quadato.igs.module.account.home;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserMe> userMeProvider;

  public UserInfoActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<UserMe> userMeProvider) {
    return new UserInfoActivity_MembersInjector(schedulersProvider, userMeProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // The base-activity field is set first, then the subclass field.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  /**
   * Writes the field directly with the given value. It can be called alone to set only userMe,
   * leaving the scheduler field untouched.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.account.home.UserInfoActivity.userMe")
  public static void injectUserMe(UserInfoActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}
