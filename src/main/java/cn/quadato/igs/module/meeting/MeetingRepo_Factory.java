/*
 * Creates MeetingRepo instances for Dagger from two providers: get asks each provider for a value
 * on every call and passes both to newInstance, which can also be called directly with ready
 * objects. create wraps the two providers in a new factory.
 */
package cn.quadato.igs.module.meeting;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingRepo_Factory implements Factory<MeetingRepo> {
  private final Provider<MeetingApi> meetingApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MeetingRepo_Factory(Provider<MeetingApi> meetingApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.meetingApiProvider = meetingApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MeetingRepo get() {
    // The API provider is asked first, then the schedulers provider; each call builds a separate
    // MeetingRepo.
    return newInstance(meetingApiProvider.get(), schedulersProvider.get());
  }

  public static MeetingRepo_Factory create(Provider<MeetingApi> meetingApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MeetingRepo_Factory(meetingApiProvider, schedulersProvider);
  }

  public static MeetingRepo newInstance(MeetingApi meetingApi, SchedulersProvider schedulersProvider) {
    return new MeetingRepo(meetingApi, schedulersProvider);
  }
}
