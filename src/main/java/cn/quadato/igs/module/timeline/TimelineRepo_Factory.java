/*
 * Creates TimelineRepo objects from a TimelineApi and a schedulers provider, fetched from the
 * stored providers whenever get runs and passed to the constructor through newInstance. create
 * only wraps the providers.
 */
package cn.quadato.igs.module.timeline;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineRepo_Factory implements Factory<TimelineRepo> {
  // Supplies the TimelineApi given to the repository as its first argument.
  private final Provider<TimelineApi> timelineApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TimelineRepo_Factory(Provider<TimelineApi> timelineApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.timelineApiProvider = timelineApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TimelineRepo get() {
    // Builds a new repository on each call; the factory keeps no instance.
    return newInstance(timelineApiProvider.get(), schedulersProvider.get());
  }

  public static TimelineRepo_Factory create(Provider<TimelineApi> timelineApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TimelineRepo_Factory(timelineApiProvider, schedulersProvider);
  }

  public static TimelineRepo newInstance(TimelineApi timelineApi,
      SchedulersProvider schedulersProvider) {
    return new TimelineRepo(timelineApi, schedulersProvider);
  }
}
