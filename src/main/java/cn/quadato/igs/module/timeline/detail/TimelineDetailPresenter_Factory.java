/*
 * Builds TimelineDetailPresenter instances for Dagger from four providers: the detail view, the
 * timeline repository, source and cache. Nothing is resolved when the factory is created; get()
 * pulls a value from every provider on each call and passes them to newInstance. newInstance then
 * calls the presenter constructor in that same argument order.
 */
package cn.quadato.igs.module.timeline.detail;

import cn.quadato.igs.module.timeline.TimelineCache;
import cn.quadato.igs.module.timeline.TimelineRepo;
import cn.quadato.igs.module.timeline.TimelineSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelineDetailPresenter_Factory implements Factory<TimelineDetailPresenter> {
  private final Provider<TimelineDetailContract.View> viewProvider;

  private final Provider<TimelineRepo> timelineRepoProvider;

  private final Provider<TimelineSource> timelineSourceProvider;

  private final Provider<TimelineCache> timelineCacheProvider;

  public TimelineDetailPresenter_Factory(Provider<TimelineDetailContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider,
      Provider<TimelineSource> timelineSourceProvider,
      Provider<TimelineCache> timelineCacheProvider) {
    this.viewProvider = viewProvider;
    this.timelineRepoProvider = timelineRepoProvider;
    this.timelineSourceProvider = timelineSourceProvider;
    this.timelineCacheProvider = timelineCacheProvider;
  }

  @Override
  public TimelineDetailPresenter get() {
    // Each call builds a new presenter from freshly fetched dependencies; any reuse depends on how
    // the caller wraps this factory.
    return newInstance(viewProvider.get(), timelineRepoProvider.get(), timelineSourceProvider.get(), timelineCacheProvider.get());
  }

  public static TimelineDetailPresenter_Factory create(
      Provider<TimelineDetailContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider,
      Provider<TimelineSource> timelineSourceProvider,
      Provider<TimelineCache> timelineCacheProvider) {
    return new TimelineDetailPresenter_Factory(viewProvider, timelineRepoProvider, timelineSourceProvider, timelineCacheProvider);
  }

  /**
   * Static so code that already holds all four dependencies can build a presenter without going
   * through providers.
   */
  public static TimelineDetailPresenter newInstance(TimelineDetailContract.View view,
      TimelineRepo timelineRepo, TimelineSource timelineSource, TimelineCache timelineCache) {
    return new TimelineDetailPresenter(view, timelineRepo, timelineSource, timelineCache);
  }
}
