/*
 * Builds TimelineListPresenter instances from the list view, the timeline repository and the
 * timeline source. get() takes one value from each provider and passes them to newInstance, which
 * calls the constructor. No presenter is cached, so each get() returns a new one. create wraps
 * providers into a factory, while newInstance serves callers that already hold the three values.
 */
package cn.quadato.igs.module.timeline.list;

import cn.quadato.igs.module.timeline.TimelineRepo;
import cn.quadato.igs.module.timeline.TimelineSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelineListPresenter_Factory implements Factory<TimelineListPresenter> {
  private final Provider<TimelineListContract.View> viewProvider;

  private final Provider<TimelineRepo> timelineRepoProvider;

  private final Provider<TimelineSource> timelineSourceProvider;

  public TimelineListPresenter_Factory(Provider<TimelineListContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider,
      Provider<TimelineSource> timelineSourceProvider) {
    this.viewProvider = viewProvider;
    this.timelineRepoProvider = timelineRepoProvider;
    this.timelineSourceProvider = timelineSourceProvider;
  }

  @Override
  public TimelineListPresenter get() {
    return newInstance(viewProvider.get(), timelineRepoProvider.get(), timelineSourceProvider.get());
  }

  public static TimelineListPresenter_Factory create(
      Provider<TimelineListContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider,
      Provider<TimelineSource> timelineSourceProvider) {
    return new TimelineListPresenter_Factory(viewProvider, timelineRepoProvider, timelineSourceProvider);
  }

  public static TimelineListPresenter newInstance(TimelineListContract.View view,
      TimelineRepo timelineRepo, TimelineSource timelineSource) {
    // Arguments go to the constructor in the order view, repository, source, so reordering the
    // constructor's parameters needs the same change here and in get().
    return new TimelineListPresenter(view, timelineRepo, timelineSource);
  }
}
