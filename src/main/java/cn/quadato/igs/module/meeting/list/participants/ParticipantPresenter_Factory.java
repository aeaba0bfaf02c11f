/*
 * Creates ParticipantPresenter objects wired to the participant view, taken from the one provider
 * the factory holds. The provider is stored at construction and queried only inside get.
 */
package cn.quadato.igs.module.meeting.list.participants;

import cn.quadato.igs.module.meeting.list.ListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParticipantPresenter_Factory implements Factory<ParticipantPresenter> {
  private final Provider<ListContract.ParticipantView> viewProvider;

  public ParticipantPresenter_Factory(Provider<ListContract.ParticipantView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Nothing is cached here: two get calls give two presenters, and any sharing of the view comes
   * from the provider itself.
   */
  @Override
  public ParticipantPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ParticipantPresenter_Factory create(
      Provider<ListContract.ParticipantView> viewProvider) {
    return new ParticipantPresenter_Factory(viewProvider);
  }

  public static ParticipantPresenter newInstance(ListContract.ParticipantView view) {
    return new ParticipantPresenter(view);
  }
}
