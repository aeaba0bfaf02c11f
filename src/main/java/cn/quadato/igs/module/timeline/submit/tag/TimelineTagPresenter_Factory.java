/*
 * Builds TimelineTagPresenter objects by constructor injection: get takes one view and one
 * repository from its providers and passes them through newInstance to the constructor. The view
 * type comes from TimelineTagContract in the parent submit package, while the presenter itself
 * sits in submit.tag.
 */
package cn.quadato.igs.module.timeline.submit.tag;

import cn.quadato.igs.module.timeline.TimelineRepo;
import cn.quadato.igs.module.timeline.submit.TimelineTagContract;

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
public final class TimelineTagPresenter_Factory implements Factory<TimelineTagPresenter> {
  private final Provider<TimelineTagContract.View> viewProvider;

  private final Provider<TimelineRepo> timelineRepoProvider;

  public TimelineTagPresenter_Factory(Provider<TimelineTagContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider) {
    this.viewProvider = viewProvider;
    this.timelineRepoProvider = timelineRepoProvider;
  }

  @Override
  public TimelineTagPresenter get() {
    return newInstance(viewProvider.get(), timelineRepoProvider.get());
  }

  public static TimelineTagPresenter_Factory create(
      Provider<TimelineTagContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider) {
    return new TimelineTagPresenter_Factory(viewProvider, timelineRepoProvider);
  }

  // Because newInstance is static, a presenter can also be built from view and repo objects
  // supplied directly, with no provider involved.
  public static TimelineTagPresenter newInstance(TimelineTagContract.View view,
      TimelineRepo timelineRepo) {
    return new TimelineTagPresenter(view, timelineRepo);
  }
}
