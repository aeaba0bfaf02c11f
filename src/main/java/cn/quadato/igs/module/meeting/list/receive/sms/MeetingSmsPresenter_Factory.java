/*
 * Builds MeetingSmsPresenter objects for Dagger from a view and a MeetingRepo. get() pulls one
 * value from each stored provider and hands them to newInstance, which calls the constructor.
 * create() only wraps the providers, so nothing is resolved until get() runs.
 */
package cn.quadato.igs.module.meeting.list.receive.sms;

import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingSmsPresenter_Factory implements Factory<MeetingSmsPresenter> {
  private final Provider<MeetRemindContract.View> viewProvider;

  private final Provider<MeetingRepo> repoProvider;

  public MeetingSmsPresenter_Factory(
      Provider<MeetRemindContract.View> viewProvider, Provider<MeetingRepo> repoProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public MeetingSmsPresenter get() {
    // Each call constructs a fresh presenter, and the view and repo are whatever the two providers
    // return at that moment.
    return newInstance(viewProvider.get(), repoProvider.get());
  }

  public static MeetingSmsPresenter_Factory create(
      Provider<MeetRemindContract.View> viewProvider, Provider<MeetingRepo> repoProvider) {
    return new MeetingSmsPresenter_Factory(viewProvider, repoProvider);
  }

  public static MeetingSmsPresenter newInstance(MeetRemindContract.View view, MeetingRepo repo) {
    return new MeetingSmsPresenter(view, repo);
  }
}
