/*
 * Builds MTPresenter objects by pulling a view and a MeetingRepo from two stored providers and
 * passing both to the presenter constructor. create and the constructor only keep the providers.
 * get resolves them again on every call, so each call yields a new presenter.
 */
package cn.quadato.igs.module.meeting.list.attend;

import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MTPresenter_Factory implements Factory<MTPresenter> {
  private final Provider<MTContract.View> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public MTPresenter_Factory(Provider<MTContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  /**
   * Java evaluates arguments left to right, so viewProvider is always resolved before
   * meetingRepoProvider.
   */
  @Override
  public MTPresenter get() {
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static MTPresenter_Factory create(Provider<MTContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new MTPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static MTPresenter newInstance(MTContract.View view, MeetingRepo meetingRepo) {
    return new MTPresenter(view, meetingRepo);
  }
}
