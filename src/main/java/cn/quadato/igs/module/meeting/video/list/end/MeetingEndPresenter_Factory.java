/*
 * Builds MeetingEndPresenter objects from two providers. Each get() asks the view provider, then
 * the repository provider, for a value and passes both through newInstance to the presenter's
 * constructor, so every call yields a new presenter. create wraps a pair of providers in a new
 * factory.
 */
package cn.quadato.igs.module.meeting.video.list.end;

import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingEndPresenter_Factory implements Factory<MeetingEndPresenter> {
  private final Provider<MeetingVideoListContract.VideoMeetingEndView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public MeetingEndPresenter_Factory(Provider<MeetingVideoListContract.VideoMeetingEndView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public MeetingEndPresenter get() {
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static MeetingEndPresenter_Factory create(
      Provider<MeetingVideoListContract.VideoMeetingEndView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new MeetingEndPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  /**
   * Can be called directly when both values are already at hand, skipping the providers entirely.
   */
  public static MeetingEndPresenter newInstance(MeetingVideoListContract.VideoMeetingEndView view,
      MeetingRepo meetingRepo) {
    return new MeetingEndPresenter(view, meetingRepo);
  }
}
