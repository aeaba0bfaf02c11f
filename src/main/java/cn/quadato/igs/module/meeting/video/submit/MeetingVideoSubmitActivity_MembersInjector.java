/*
 * Fills the injectable fields of an already constructed MeetingVideoSubmitActivity. injectMembers
 * asks each of the three providers for one value and stores them in a fixed order: the schedulers
 * provider through BaseActivity_MembersInjector, the presenter through
 * BaseMVPActivity_MembersInjector, then userMe through this class's own injectUserMe. create only
 * wraps the providers, and nothing is injected until injectMembers runs.
 */
package cn.quadato.igs.module.meeting.video.submit;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingVideoSubmitActivity_MembersInjector implements MembersInjector<MeetingVideoSubmitActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MeetingVideoSubmitPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  public MeetingVideoSubmitActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingVideoSubmitPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<MeetingVideoSubmitActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingVideoSubmitPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    return new MeetingVideoSubmitActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider);
  }

  @Override
  public void injectMembers(MeetingVideoSubmitActivity instance) {
    // Providers are queried here, one get() each per call, so injecting two activities means two
    // full rounds of provider calls.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  /**
   * Assigns the field directly, so userMe in MeetingVideoSubmitActivity cannot be private; the
   * annotation names the field this method writes.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.meeting.video.submit.MeetingVideoSubmitActivity.userMe")
  public static void injectUserMe(MeetingVideoSubmitActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}
