/*
 * Supplies ParticipantLeaderPresenter objects from a single provider of the leader view, with no
 * repository involved. Each get call asks the provider for a view and constructs a new presenter
 * around it.
 */
package cn.quadato.igs.module.meeting.list.leader;

import cn.quadato.igs.module.meeting.list.ListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParticipantLeaderPresenter_Factory implements Factory<ParticipantLeaderPresenter> {
  private final Provider<ListContract.ParticipantLeaderView> viewProvider;

  public ParticipantLeaderPresenter_Factory(
      Provider<ListContract.ParticipantLeaderView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ParticipantLeaderPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ParticipantLeaderPresenter_Factory create(
      Provider<ListContract.ParticipantLeaderView> viewProvider) {
    return new ParticipantLeaderPresenter_Factory(viewProvider);
  }

  /**
   * Performs no lookup at all, so code that already holds a view can build the presenter without
   * any provider.
   */
  public static ParticipantLeaderPresenter newInstance(ListContract.ParticipantLeaderView view) {
    return new ParticipantLeaderPresenter(view);
  }
}
