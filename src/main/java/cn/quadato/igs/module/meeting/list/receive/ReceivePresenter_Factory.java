/*
 * Turns a ReceiveView provider and a MeetingRepo provider into ReceivePresenter objects. The
 * factory keeps both providers in final fields, resolves them only when get is called, and
 * forwards the results to the static newInstance. newInstance can also be called directly when the
 * view and repository are already at hand.
 */
package cn.quadato.igs.module.meeting.list.receive;

import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.list.ListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReceivePresenter_Factory implements Factory<ReceivePresenter> {
  private final Provider<ListContract.ReceiveView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public ReceivePresenter_Factory(Provider<ListContract.ReceiveView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  /**
   * Each call constructs a distinct presenter, and the factory itself keeps no presenter state.
   */
  @Override
  public ReceivePresenter get() {
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static ReceivePresenter_Factory create(Provider<ListContract.ReceiveView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new ReceivePresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static ReceivePresenter newInstance(ListContract.ReceiveView view,
      MeetingRepo meetingRepo) {
    return new ReceivePresenter(view, meetingRepo);
  }
}
