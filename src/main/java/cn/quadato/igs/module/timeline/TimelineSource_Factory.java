/*
 * Produces TimelineSource objects whose single dependency, a schedulers provider, is read from the
 * stored provider on each get call and passed to the constructor through newInstance.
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
public final class TimelineSource_Factory implements Factory<TimelineSource> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public TimelineSource_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TimelineSource get() {
    // No instance is cached here, so each call yields a new TimelineSource.
    return newInstance(schedulersProvider.get());
  }

  public static TimelineSource_Factory create(Provider<SchedulersProvider> schedulersProvider) {
    return new TimelineSource_Factory(schedulersProvider);
  }

  public static TimelineSource newInstance(SchedulersProvider schedulersProvider) {
    return new TimelineSource(schedulersProvider);
  }
}
