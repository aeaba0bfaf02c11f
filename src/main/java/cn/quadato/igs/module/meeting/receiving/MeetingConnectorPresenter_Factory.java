/*
 * Creates MeetingConnectorPresenter instances from a view and a MeetingRepo. The two providers are
 * kept from construction or create() and are only read inside get(), which passes the view and the
 * repo, in that order, to newInstance and from there to the constructor.
 */
package cn.quadato.igs.module.meeting.receiving;

import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingConnectorPresenter_Factory implements Factory<MeetingConnectorPresenter> {
  private final Provider<MeetingConnectorContract.View> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public MeetingConnectorPresenter_Factory(
      Provider<MeetingConnectorContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public MeetingConnectorPresenter get() {
    // A new presenter per call; the providers decide whether the view and repo are shared between
    // presenters.
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static MeetingConnectorPresenter_Factory create(
      Provider<MeetingConnectorContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new MeetingConnectorPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static MeetingConnectorPresenter newInstance(MeetingConnectorContract.View view,
      MeetingRepo meetingRepo) {
    return new MeetingConnectorPresenter(view, meetingRepo);
  }
}
