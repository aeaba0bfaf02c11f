/*
 * Produces OutPersonPresenter objects from two stored providers, one for the out-person view and
 * one for MeetingRepo. The constructor and create only store the providers, and nothing is looked
 * up until get runs. get then resolves both and hands them to the static newInstance.
 */
package cn.quadato.igs.module.meeting.list.out;

import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.list.ListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OutPersonPresenter_Factory implements Factory<OutPersonPresenter> {
  private final Provider<ListContract.OutPersonView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public OutPersonPresenter_Factory(Provider<ListContract.OutPersonView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  /**
   * Every call resolves both providers again and builds a separate presenter. Whether the view and
   * repo are shared between presenters depends on how those providers are bound.
   */
  @Override
  public OutPersonPresenter get() {
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  public static OutPersonPresenter_Factory create(
      Provider<ListContract.OutPersonView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new OutPersonPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static OutPersonPresenter newInstance(ListContract.OutPersonView view,
      MeetingRepo meetingRepo) {
    return new OutPersonPresenter(view, meetingRepo);
  }
}
