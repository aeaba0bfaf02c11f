/*
 * Builds MeetingCreatePresenter objects from four dependencies: a view, a MeetingRepo, a
 * ContactRepo and the current UserMe. The providers are stored unresolved, and get() reads each
 * once and passes the values to newInstance in the constructor's order: view, meeting repo,
 * contact repo, user.
 */
package cn.quadato.igs.module.meeting.receiving;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.contact.ContactRepo;
import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingCreatePresenter_Factory implements Factory<MeetingCreatePresenter> {
  private final Provider<MeetingCreateContract.View> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UserMe> meProvider;

  public MeetingCreatePresenter_Factory(
      Provider<MeetingCreateContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<UserMe> meProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.meProvider = meProvider;
  }

  @Override
  public MeetingCreatePresenter get() {
    // Each call yields a new presenter holding whatever the four providers return at that moment.
    return newInstance(viewProvider.get(), meetingRepoProvider.get(), contactRepoProvider.get(), meProvider.get());
  }

  public static MeetingCreatePresenter_Factory create(
      Provider<MeetingCreateContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<UserMe> meProvider) {
    return new MeetingCreatePresenter_Factory(viewProvider, meetingRepoProvider, contactRepoProvider, meProvider);
  }

  /**
   * Static so the presenter can be built from plain values without any providers, for example when
   * the dependencies are already at hand.
   */
  public static MeetingCreatePresenter newInstance(MeetingCreateContract.View view,
      MeetingRepo meetingRepo, ContactRepo contactRepo, UserMe me) {
    return new MeetingCreatePresenter(view, meetingRepo, contactRepo, me);
  }
}
