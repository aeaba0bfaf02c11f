/*
 * Creates MeetingListPresenter instances from a view and a MeetingRepo. get() resolves both
 * providers and hands them to newMeetingListPresenter, the static builder that fills the role the
 * other factories give to newInstance.
 */
package cn.quadato.igs.module.meeting.receiving;

import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingListPresenter_Factory implements Factory<MeetingListPresenter> {
  private final Provider<MeetingListContract.View> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public MeetingListPresenter_Factory(
      Provider<MeetingListContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public MeetingListPresenter get() {
    // A fresh presenter per call, with the view passed first and the repo second to match the
    // constructor.
    return newMeetingListPresenter(viewProvider.get(), meetingRepoProvider.get());
  }

  public static MeetingListPresenter_Factory create(
      Provider<MeetingListContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new MeetingListPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static MeetingListPresenter newMeetingListPresenter(MeetingListContract.View view,
      MeetingRepo meetingRepo) {
    return new MeetingListPresenter(view, meetingRepo);
  }
}
