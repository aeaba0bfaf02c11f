/*
 * Builds TimelineCache objects by handing a TimeLineDao and a schedulers provider, each taken from
 * its stored provider at get time, to the cache's constructor via newInstance. create only stores
 * the two providers.
 */
package cn.quadato.igs.module.timeline;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.timeline.db.TimeLineDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineCache_Factory implements Factory<TimelineCache> {
  // Supplies the DAO passed as the cache's first constructor argument.
  private final Provider<TimeLineDao> timeLineDaoProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TimelineCache_Factory(Provider<TimeLineDao> timeLineDaoProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.timeLineDaoProvider = timeLineDaoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TimelineCache get() {
    // Each call constructs a separate TimelineCache from fresh provider lookups.
    return newInstance(timeLineDaoProvider.get(), schedulersProvider.get());
  }

  public static TimelineCache_Factory create(Provider<TimeLineDao> timeLineDaoProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TimelineCache_Factory(timeLineDaoProvider, schedulersProvider);
  }

  public static TimelineCache newInstance(TimeLineDao timeLineDao,
      SchedulersProvider schedulersProvider) {
    return new TimelineCache(timeLineDao, schedulersProvider);
  }
}
