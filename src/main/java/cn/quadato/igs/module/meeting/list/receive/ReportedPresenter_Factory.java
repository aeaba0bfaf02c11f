/*
 * Creates ReportedPresenter objects from a ReportedView provider and a MeetingRepo provider stored
 * at construction. get resolves both, the view first, and passes them to newInstance. create only
 * wraps the constructor, and no step checks the providers for null before use.
 */
package cn.quadato.igs.module.meeting.list.receive;

import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.list.ListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportedPresenter_Factory implements Factory<ReportedPresenter> {
  /**
   * Queried once per get call and never at construction, so the view is looked up lazily.
   */
  private final Provider<ListContract.ReportedView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public ReportedPresenter_Factory(Provider<ListContract.ReportedView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public ReportedPresenter get() {
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static ReportedPresenter_Factory create(Provider<ListContract.ReportedView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new ReportedPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static ReportedPresenter newInstance(ListContract.ReportedView view,
      MeetingRepo meetingRepo) {
    return new ReportedPresenter(view, meetingRepo);
  }
}
