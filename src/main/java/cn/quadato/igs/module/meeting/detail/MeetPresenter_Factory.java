/*
 * Builds a MeetPresenter by pulling a view, a MeetingRepo and a ContactRepo from three Providers
 * and handing them to its constructor. Because get() calls newInstance each time, every call
 * yields a new presenter, while the providers decide whether the dependencies behind it are
 * shared.
 */
package cn.quadato.igs.module.meeting.detail;

import cn.quadato.igs.module.contact.ContactRepo;
import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetPresenter_Factory implements Factory<MeetPresenter> {
  private final Provider<MeetContract.View> viewProvider;

  private final Provider<MeetingRepo> meetingRepoProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public MeetPresenter_Factory(Provider<MeetContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider, Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.meetingRepoProvider = meetingRepoProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public MeetPresenter get() {
    // The argument order is view, meetingRepo, contactRepo, and it has to match the MeetPresenter
    // constructor.
    return newInstance(viewProvider.get(), meetingRepoProvider.get(), contactRepoProvider.get());
  }

  public static MeetPresenter_Factory create(Provider<MeetContract.View> viewProvider,
      Provider<MeetingRepo> meetingRepoProvider, Provider<ContactRepo> contactRepoProvider) {
    return new MeetPresenter_Factory(viewProvider, meetingRepoProvider, contactRepoProvider);
  }

  /**
   * Lets callers build a presenter from ready objects without going through any Provider.
   */
  public static MeetPresenter newInstance(MeetContract.View view, MeetingRepo meetingRepo,
      ContactRepo contactRepo) {
    return new MeetPresenter(view, meetingRepo, contactRepo);
  }
}
