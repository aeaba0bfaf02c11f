/*
 * Creates MeetingVideoDetailPresenter objects from three Providers: the detail view, the current
 * UserMe and the MeetingRepo. create wraps the providers in a factory. get resolves each one and
 * passes the results, in constructor order, to the static newInstance, which does the actual
 * construction and can be used without providers.
 */
package cn.quadato.igs.module.meeting.video.detail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingVideoDetailPresenter_Factory implements Factory<MeetingVideoDetailPresenter> {
  private final Provider<MeetingVideoDetailContract.VideoMeetingDetailView> viewProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public MeetingVideoDetailPresenter_Factory(Provider<MeetingVideoDetailContract.VideoMeetingDetailView> viewProvider,
      Provider<UserMe> userMeProvider, Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.userMeProvider = userMeProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public MeetingVideoDetailPresenter get() {
    // Providers are resolved in the same order as the constructor parameters, and every call
    // yields a fresh presenter. Whether the view, user and repository are shared between
    // presenters depends on how those providers are bound.
    return newInstance(viewProvider.get(), userMeProvider.get(), meetingRepoProvider.get());
  }

  public static MeetingVideoDetailPresenter_Factory create(
      Provider<MeetingVideoDetailContract.VideoMeetingDetailView> viewProvider, Provider<UserMe> userMeProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new MeetingVideoDetailPresenter_Factory(viewProvider, userMeProvider, meetingRepoProvider);
  }

  public static MeetingVideoDetailPresenter newInstance(MeetingVideoDetailContract.VideoMeetingDetailView view, UserMe userMe,
      MeetingRepo meetingRepo) {
    return new MeetingVideoDetailPresenter(view, userMe, meetingRepo);
  }
}
