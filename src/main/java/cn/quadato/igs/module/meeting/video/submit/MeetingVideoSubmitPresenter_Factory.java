/*
 * Builds MeetingVideoSubmitPresenter objects from three providers. Each get() takes one value from
 * the view, repository and userMe providers, in that order, and hands them to newInstance, which
 * calls the presenter's three-argument constructor. create wraps the providers in a new factory,
 * and newInstance lets a caller pass ready values and bypass the providers.
 */
package cn.quadato.igs.module.meeting.video.submit;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingVideoSubmitPresenter_Factory implements Factory<MeetingVideoSubmitPresenter> {
  private final Provider<MeetingVideoSubmitContract.View> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  private final Provider<UserMe> userMeProvider;

  public MeetingVideoSubmitPresenter_Factory(Provider<MeetingVideoSubmitContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider, Provider<UserMe> userMeProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
    this.userMeProvider = userMeProvider;
  }

  @Override
  public MeetingVideoSubmitPresenter get() {
    // Nothing is cached, so every call builds a new presenter from fresh provider results.
    return newInstance(viewProvider.get(), meetingRepoProvider.get(), userMeProvider.get());
  }

  public static MeetingVideoSubmitPresenter_Factory create(
      Provider<MeetingVideoSubmitContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider, Provider<UserMe> userMeProvider) {
    return new MeetingVideoSubmitPresenter_Factory(viewProvider, meetingRepoProvider, userMeProvider);
  }

  /**
   * Argument order must match the constructor's parameters: view, repository, then userMe.
   */
  public static MeetingVideoSubmitPresenter newInstance(MeetingVideoSubmitContract.View view,
      MeetingRepo meetingRepo, UserMe userMe) {
    return new MeetingVideoSubmitPresenter(view, meetingRepo, userMe);
  }
}
