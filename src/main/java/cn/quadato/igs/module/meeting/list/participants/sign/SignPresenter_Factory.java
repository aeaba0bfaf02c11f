/*
 * Builds SignPresenter objects from a ParticipantSignView provider and a MeetingRepo provider,
 * which the constructor stores unchanged. Only get calls the providers: it resolves both on each
 * call and passes them to newInstance. newInstance is the only place the presenter constructor is
 * called.
 */
package cn.quadato.igs.module.meeting.list.participants.sign;

import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.list.ListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignPresenter_Factory implements Factory<SignPresenter> {
  private final Provider<ListContract.ParticipantSignView> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  public SignPresenter_Factory(Provider<ListContract.ParticipantSignView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
  }

  @Override
  public SignPresenter get() {
    return newInstance(viewProvider.get(), meetingRepoProvider.get());
  }

  /**
   * Does the same as the constructor; calling it twice gives two factories that share the same
   * providers.
   */
  public static SignPresenter_Factory create(
      Provider<ListContract.ParticipantSignView> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider) {
    return new SignPresenter_Factory(viewProvider, meetingRepoProvider);
  }

  public static SignPresenter newInstance(ListContract.ParticipantSignView view,
      MeetingRepo meetingRepo) {
    return new SignPresenter(view, meetingRepo);
  }
}
