/*
 * Builds TimelineSubmitPresenter objects by constructor injection from a view provider and a
 * repository provider. get takes one value from each and forwards them to newInstance, which calls
 * the constructor with the view and then the repo; create only stores the two providers.
 */
package cn.quadato.igs.module.timeline.submit;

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
public final class TimelineSubmitPresenter_Factory implements Factory<TimelineSubmitPresenter> {
  private final Provider<TimelineSubmitContract.View> viewProvider;

  private final Provider<TimelineRepo> timelineRepoProvider;

  public TimelineSubmitPresenter_Factory(Provider<TimelineSubmitContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider) {
    this.viewProvider = viewProvider;
    this.timelineRepoProvider = timelineRepoProvider;
  }

  @Override
  public TimelineSubmitPresenter get() {
    // A new presenter is made on every call, and each call asks both providers again.
    return newInstance(viewProvider.get(), timelineRepoProvider.get());
  }

  public static TimelineSubmitPresenter_Factory create(
      Provider<TimelineSubmitContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider) {
    return new TimelineSubmitPresenter_Factory(viewProvider, timelineRepoProvider);
  }

  public static TimelineSubmitPresenter newInstance(TimelineSubmitContract.View view,
      TimelineRepo timelineRepo) {
    return new TimelineSubmitPresenter(view, timelineRepo);
  }
}
