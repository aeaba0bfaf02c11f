/*
 * Fills the injectable fields of a MeetDetailActivity from four Providers held since construction.
 * On each injectMembers call every Provider is asked for a value, so whether the activity receives
 * a shared or a fresh object depends on the binding behind that Provider. The two fields declared
 * in base activity classes are set through those classes' own injectors, and then the two fields
 * of the detail activity are written directly.
 */
package cn.quadato.igs.module.meeting.detail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetDetailActivity_MembersInjector implements MembersInjector<MeetDetailActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MeetPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<MeetingOrgServiceProvider> meetingOrgServiceProvider;

  /**
   * The providers are only stored here, and nothing is resolved until injectMembers runs, so
   * building the injector never triggers object creation.
   */
  public MeetDetailActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetPresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<MeetingOrgServiceProvider> meetingOrgServiceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
    this.meetingOrgServiceProvider = meetingOrgServiceProvider;
  }

  public static MembersInjector<MeetDetailActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<MeetPresenter> presenterProvider,
      Provider<UserMe> userMeProvider, Provider<MeetingOrgServiceProvider> meetingOrgServiceProvider) {
    return new MeetDetailActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider, meetingOrgServiceProvider);
  }

  @Override
  public void injectMembers(MeetDetailActivity instance) {
    // Base-class fields are set first: the schedulers provider, then the presenter. After that
    // come the fields of the detail activity itself.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
    injectMeetingOrgServiceProvider(instance, meetingOrgServiceProvider.get());
  }

  /**
   * The annotation's string names the exact field this method writes, which ties the static setter
   * to MeetDetailActivity.userMe.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.meeting.detail.MeetDetailActivity.userMe")
  public static void injectUserMe(MeetDetailActivity instance, UserMe userMe) {
    // This is a plain field assignment from the same package, so the field cannot be private for
    // this to compile.
    instance.userMe = userMe;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.meeting.detail.MeetDetailActivity.meetingOrgServiceProvider")
  public static void injectMeetingOrgServiceProvider(MeetDetailActivity instance,
      MeetingOrgServiceProvider meetingOrgServiceProvider) {
    // Like injectUserMe, this can be called alone to set just this one field, for example with a
    // hand-built instance.
    instance.meetingOrgServiceProvider = meetingOrgServiceProvider;
  }
}
