/*
 * Supplies NoReportPresenter objects wired to a NoReportView and a MeetingRepo. The two providers
 * are captured in final fields when the factory is made. get pulls one value from each provider
 * per call and then delegates to newInstance, so this class never reuses a presenter.
 */
package cn.quadato.igs.module.meeting.list.receive;

import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.list.ListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NoReportPresenter_Factory implements Factory<NoReportPresenter> {
  private final Provider<ListContract.NoReportView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public NoReportPresenter_Factory(Provider<ListContract.NoReportView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  /**
   * If either provider throws while resolving, no presenter is constructed and the exception
   * reaches the caller.
   */
  @Override
  public NoReportPresenter get() {
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static NoReportPresenter_Factory create(Provider<ListContract.NoReportView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new NoReportPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static NoReportPresenter newInstance(ListContract.NoReportView view,
      MeetingRepo meetingRepo) {
    return new NoReportPresenter(view, meetingRepo);
  }
}
