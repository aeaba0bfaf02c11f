/*
 * Produces MeetingVideoListPresenter objects for Dagger from a provider of the list view and a
 * provider of the MeetingRepo. The factory holds the two providers. get fetches one value from
 * each and forwards them to newInstance, which calls the presenter's two-argument constructor.
 */
package cn.quadato.igs.module.meeting.video.list;

import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingVideoListPresenter_Factory implements Factory<MeetingVideoListPresenter> {
  private final Provider<MeetingVideoListContract.VideoMeetingListView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public MeetingVideoListPresenter_Factory(Provider<MeetingVideoListContract.VideoMeetingListView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public MeetingVideoListPresenter get() {
    // The view comes first and the repository second, matching the constructor, and a new
    // presenter is built on every call.
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static MeetingVideoListPresenter_Factory create(
      Provider<MeetingVideoListContract.VideoMeetingListView> viewProvider, Provider<MeetingRepo> meetingRepoProvider) {
    return new MeetingVideoListPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static MeetingVideoListPresenter newInstance(MeetingVideoListContract.VideoMeetingListView view,
      MeetingRepo meetingRepo) {
    return new MeetingVideoListPresenter(view, meetingRepo);
  }
}
