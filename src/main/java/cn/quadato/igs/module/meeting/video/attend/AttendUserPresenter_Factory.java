/*
 * Builds AttendUserPresenter objects for Dagger by pulling a view and a MeetingRepo from two
 * Providers and passing them to the presenter's constructor. Callers get the factory through
 * create and then call get whenever a presenter is needed. get delegates to the static
 * newInstance, which can also be called directly with objects already at hand.
 */
package cn.quadato.igs.module.meeting.video.attend;

import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AttendUserPresenter_Factory implements Factory<AttendUserPresenter> {
  private final Provider<AttendUserContract.AttendUserView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public AttendUserPresenter_Factory(Provider<AttendUserContract.AttendUserView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public AttendUserPresenter get() {
    // Each call asks both providers again and builds a new presenter, so this factory caches
    // nothing.
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static AttendUserPresenter_Factory create(
      Provider<AttendUserContract.AttendUserView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new AttendUserPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static AttendUserPresenter newInstance(AttendUserContract.AttendUserView view,
      MeetingRepo meetingRepo) {
    return new AttendUserPresenter(view, meetingRepo);
  }
}
