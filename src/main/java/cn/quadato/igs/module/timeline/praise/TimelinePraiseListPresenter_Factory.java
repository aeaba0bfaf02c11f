/*
 * Builds TimelinePraiseListPresenter objects by constructor injection from a view provider and a
 * repository provider. get pulls one value from each provider and passes them to newInstance,
 * which calls the presenter constructor with the view first and the repo second. create only
 * stores the two providers.
 */
package cn.quadato.igs.module.timeline.praise;

import cn.quadato.igs.module.timeline.TimelineRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelinePraiseListPresenter_Factory implements Factory<TimelinePraiseListPresenter> {
  private final Provider<TimelinePraiseListContract.View> viewProvider;

  private final Provider<TimelineRepo> timelineRepoProvider;

  public TimelinePraiseListPresenter_Factory(Provider<TimelinePraiseListContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider) {
    this.viewProvider = viewProvider;
    this.timelineRepoProvider = timelineRepoProvider;
  }

  @Override
  public TimelinePraiseListPresenter get() {
    // Every get call builds a new presenter; no instance is kept here, so any sharing has to come
    // from a scope outside this class.
    return newInstance(viewProvider.get(), timelineRepoProvider.get());
  }

  public static TimelinePraiseListPresenter_Factory create(
      Provider<TimelinePraiseListContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider) {
    return new TimelinePraiseListPresenter_Factory(viewProvider, timelineRepoProvider);
  }

  public static TimelinePraiseListPresenter newInstance(TimelinePraiseListContract.View view,
      TimelineRepo timelineRepo) {
    return new TimelinePraiseListPresenter(view, timelineRepo);
  }
}
