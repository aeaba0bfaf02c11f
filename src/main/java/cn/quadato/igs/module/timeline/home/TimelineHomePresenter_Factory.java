/*
 * Builds TimelineHomePresenter instances from five dependencies: the home view, the timeline
 * repository, the source, the cache and the ad repository. get() pulls one value from each
 * provider and passes them to newInstance, which calls the presenter constructor. No instance is
 * kept, so each get() yields a new presenter. create wraps providers into a factory, while
 * newInstance serves callers that already hold the values.
 */
package cn.quadato.igs.module.timeline.home;

import cn.quadato.igs.ad.AdRepo;
import cn.quadato.igs.module.timeline.TimelineCache;
import cn.quadato.igs.module.timeline.TimelineRepo;
import cn.quadato.igs.module.timeline.TimelineSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelineHomePresenter_Factory implements Factory<TimelineHomePresenter> {
  /**
   * The view comes from a provider like the other dependencies, so the presenter receives whatever
   * is bound to TimelineHomeContract.View at the time get() runs.
   */
  private final Provider<TimelineHomeContract.View> viewProvider;

  private final Provider<TimelineRepo> timelineRepoProvider;

  private final Provider<TimelineSource> timelineSourceProvider;

  private final Provider<TimelineCache> timelineCacheProvider;

  private final Provider<AdRepo> adRepoProvider;

  public TimelineHomePresenter_Factory(Provider<TimelineHomeContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider, Provider<TimelineSource> timelineSourceProvider,
      Provider<TimelineCache> timelineCacheProvider, Provider<AdRepo> adRepoProvider) {
    this.viewProvider = viewProvider;
    this.timelineRepoProvider = timelineRepoProvider;
    this.timelineSourceProvider = timelineSourceProvider;
    this.timelineCacheProvider = timelineCacheProvider;
    this.adRepoProvider = adRepoProvider;
  }

  @Override
  public TimelineHomePresenter get() {
    // All five providers are read on every call, so each new presenter gets freshly provided
    // dependencies unless those providers themselves return shared instances.
    return newInstance(viewProvider.get(), timelineRepoProvider.get(), timelineSourceProvider.get(), timelineCacheProvider.get(), adRepoProvider.get());
  }

  public static TimelineHomePresenter_Factory create(
      Provider<TimelineHomeContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider,
      Provider<TimelineSource> timelineSourceProvider,
      Provider<TimelineCache> timelineCacheProvider, Provider<AdRepo> adRepoProvider) {
    return new TimelineHomePresenter_Factory(viewProvider, timelineRepoProvider, timelineSourceProvider, timelineCacheProvider, adRepoProvider);
  }

  public static TimelineHomePresenter newInstance(TimelineHomeContract.View view,
      TimelineRepo timelineRepo, TimelineSource timelineSource, TimelineCache timelineCache,
      AdRepo adRepo) {
    // newInstance is this factory's only call to the constructor, so a change to the presenter's
    // constructor parameters needs matching changes here, in get(), in create and in the fields.
    return new TimelineHomePresenter(view, timelineRepo, timelineSource, timelineCache, adRepo);
  }
}
