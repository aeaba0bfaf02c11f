/*
 * Builds TagTimelinePresenter objects by constructor injection from three providers: view,
 * repository and timeline source. get draws one value from each and passes them to newInstance in
 * that order, and newInstance calls the constructor. create just stores the providers.
 */
package cn.quadato.igs.module.timeline.tag;

import cn.quadato.igs.module.timeline.TimelineRepo;
import cn.quadato.igs.module.timeline.TimelineSource;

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
public final class TagTimelinePresenter_Factory implements Factory<TagTimelinePresenter> {
  private final Provider<TagTimelineContract.View> viewProvider;

  private final Provider<TimelineRepo> timelineRepoProvider;

  private final Provider<TimelineSource> timelineSourceProvider;

  public TagTimelinePresenter_Factory(Provider<TagTimelineContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider,
      Provider<TimelineSource> timelineSourceProvider) {
    this.viewProvider = viewProvider;
    this.timelineRepoProvider = timelineRepoProvider;
    this.timelineSourceProvider = timelineSourceProvider;
  }

  @Override
  public TagTimelinePresenter get() {
    // The argument order must match the constructor's view, repo, source order; each call builds a
    // new presenter and asks each provider again.
    return newInstance(viewProvider.get(), timelineRepoProvider.get(), timelineSourceProvider.get());
  }

  public static TagTimelinePresenter_Factory create(
      Provider<TagTimelineContract.View> viewProvider,
      Provider<TimelineRepo> timelineRepoProvider,
      Provider<TimelineSource> timelineSourceProvider) {
    return new TagTimelinePresenter_Factory(viewProvider, timelineRepoProvider, timelineSourceProvider);
  }

  public static TagTimelinePresenter newInstance(TagTimelineContract.View view,
      TimelineRepo timelineRepo, TimelineSource timelineSource) {
    // newInstance takes no providers, so callers can build the presenter directly from the three
    // objects.
    return new TagTimelinePresenter(view, timelineRepo, timelineSource);
  }
}
