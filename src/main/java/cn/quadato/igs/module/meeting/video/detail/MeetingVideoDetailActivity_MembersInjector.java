/*
 * Fills the injectable fields of a MeetingVideoDetailActivity that has already been constructed.
 * The three providers are held from construction onward. injectMembers reads one value from each,
 * hands the first two to the base-class injectors for the schedulers provider and the presenter,
 * and then sets the activity's own userMe field. Because the activity must exist before injection,
 * this works on a finished instance rather than building one.
 */
package cn.quadato.igs.module.meeting.video.detail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingVideoDetailActivity_MembersInjector implements MembersInjector<MeetingVideoDetailActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MeetingVideoDetailPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  public MeetingVideoDetailActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingVideoDetailPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<MeetingVideoDetailActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingVideoDetailPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    return new MeetingVideoDetailActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider);
  }

  @Override
  public void injectMembers(MeetingVideoDetailActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The subclass field is set after the inherited ones, following the class hierarchy from base
    // to subclass.
    injectUserMe(instance, userMeProvider.get());
  }

  /**
   * Assigns the field directly, so userMe in the activity must be visible from this package, which
   * means it cannot be private.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailActivity.userMe")
  public static void injectUserMe(MeetingVideoDetailActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}
