/*
 * Fills the injectable fields of a UserAvatarActivity from three providers held since
 * construction. injectMembers first sets the scheduler provider and the presenter through the
 * base-class injectors, then sets the activity's own userMe field directly.
 */
package cn.quadato.igs.module.account.avatar;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAvatarActivity_MembersInjector implements MembersInjector<UserAvatarActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserAvatarPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  public UserAvatarActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserAvatarPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<UserAvatarActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserAvatarPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    return new UserAvatarActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider);
  }

  /**
   * Each call asks every provider for a value with get(), so whether the activity gets shared or
   * fresh objects depends on how the providers were bound. Base-class fields are set before the
   * subclass field.
   */
  @Override
  public void injectMembers(UserAvatarActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  /**
   * Writes the field by plain assignment, so userMe in UserAvatarActivity must stay visible to
   * this package; a null argument is stored as is.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.account.avatar.UserAvatarActivity.userMe")
  public static void injectUserMe(UserAvatarActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}
