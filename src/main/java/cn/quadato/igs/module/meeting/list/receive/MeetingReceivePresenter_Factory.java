/*
 * Assembles MeetingReceivePresenter objects by pairing a MeetingReceiveView with a MeetingRepo,
 * both obtained from providers held in final fields. Construction and create only capture the
 * providers. get resolves them on demand, view before repository, and builds a new presenter each
 * time through newInstance.
 */
package cn.quadato.igs.module.meeting.list.receive;

import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.list.ListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingReceivePresenter_Factory implements Factory<MeetingReceivePresenter> {
  private final Provider<ListContract.MeetingReceiveView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public MeetingReceivePresenter_Factory(Provider<ListContract.MeetingReceiveView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public MeetingReceivePresenter get() {
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static MeetingReceivePresenter_Factory create(
      Provider<ListContract.MeetingReceiveView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new MeetingReceivePresenter_Factory(viewProvider, meetingRepoProvider);
  }

  /**
   * Takes dependencies that are already resolved and does no lookup, so it can be called without
   * any providers.
   */
  public static MeetingReceivePresenter newInstance(ListContract.MeetingReceiveView view,
      MeetingRepo meetingRepo) {
    return new MeetingReceivePresenter(view, meetingRepo);
  }
}
