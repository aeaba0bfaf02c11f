/*
 * Yields NoSignPresenter objects by combining a ParticipantNoSignView and a MeetingRepo taken from
 * stored providers. The constructor and create keep the providers without calling them, so the
 * dependencies are resolved lazily. get then resolves the view first and the repo second and
 * passes both to newInstance.
 */
package cn.quadato.igs.module.meeting.list.participants.nosign;

import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.list.ListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NoSignPresenter_Factory implements Factory<NoSignPresenter> {
  private final Provider<ListContract.ParticipantNoSignView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public NoSignPresenter_Factory(Provider<ListContract.ParticipantNoSignView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public NoSignPresenter get() {
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static NoSignPresenter_Factory create(
      Provider<ListContract.ParticipantNoSignView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new NoSignPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  /**
   * Takes dependencies that are already resolved and does no lookup, letting code that holds them
   * skip the providers.
   */
  public static NoSignPresenter newInstance(ListContract.ParticipantNoSignView view,
      MeetingRepo meetingRepo) {
    return new NoSignPresenter(view, meetingRepo);
  }
}
