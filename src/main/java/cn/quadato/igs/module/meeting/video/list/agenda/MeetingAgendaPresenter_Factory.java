/*
 * Builds MeetingAgendaPresenter objects from a provider of the agenda view and a provider of the
 * MeetingRepo. The view type is declared in MeetingVideoListContract, which lives in the parent
 * list package rather than the agenda package. get resolves both providers and hands them to
 * newInstance, which calls the presenter's constructor.
 */
package cn.quadato.igs.module.meeting.video.list.agenda;

import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingAgendaPresenter_Factory implements Factory<MeetingAgendaPresenter> {
  private final Provider<MeetingVideoListContract.VideoMeetingAgendaView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public MeetingAgendaPresenter_Factory(Provider<MeetingVideoListContract.VideoMeetingAgendaView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public MeetingAgendaPresenter get() {
    // Both providers are queried again on each call, so each get returns a newly constructed
    // presenter.
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static MeetingAgendaPresenter_Factory create(
      Provider<MeetingVideoListContract.VideoMeetingAgendaView> viewProvider, Provider<MeetingRepo> meetingRepoProvider) {
    return new MeetingAgendaPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static MeetingAgendaPresenter newInstance(MeetingVideoListContract.VideoMeetingAgendaView view,
      MeetingRepo meetingRepo) {
    return new MeetingAgendaPresenter(view, meetingRepo);
  }
}
