/*
 * Fills the three injected fields of a TimelineStatePollingService: the timeline repository, the
 * timeline cache and the scheduler source. create stores three providers, and each injectMembers
 * call asks every provider for one value and hands it to the matching static setter, in repo,
 * cache, scheduler order. The setters assign the fields directly, so those fields must stay
 * visible from this package.
 */
package cn.quadato.igs.module.timeline.polling;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.timeline.TimelineCache;
import cn.quadato.igs.module.timeline.TimelineRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelineStatePollingService_MembersInjector implements MembersInjector<TimelineStatePollingService> {
  /**
   * Each provider is asked once per injectMembers call; whether that returns a fresh or a shared
   * object depends on how the binding is scoped, not on this class.
   */
  private final Provider<TimelineRepo> timelineRepoProvider;

  private final Provider<TimelineCache> timelineCacheProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  public TimelineStatePollingService_MembersInjector(Provider<TimelineRepo> timelineRepoProvider,
      Provider<TimelineCache> timelineCacheProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    this.timelineRepoProvider = timelineRepoProvider;
    this.timelineCacheProvider = timelineCacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<TimelineStatePollingService> create(
      Provider<TimelineRepo> timelineRepoProvider, Provider<TimelineCache> timelineCacheProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    return new TimelineStatePollingService_MembersInjector(timelineRepoProvider, timelineCacheProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(TimelineStatePollingService instance) {
    // No value is checked for null here; a provider that returns null leaves the field null.
    injectTimelineRepo(instance, timelineRepoProvider.get());
    injectTimelineCache(instance, timelineCacheProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so renaming the field means this
   * string and the assignment below change together.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.timeline.polling.TimelineStatePollingService.timelineRepo")
  public static void injectTimelineRepo(TimelineStatePollingService instance,
      TimelineRepo timelineRepo) {
    instance.timelineRepo = timelineRepo;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.polling.TimelineStatePollingService.timelineCache")
  public static void injectTimelineCache(TimelineStatePollingService instance,
      TimelineCache timelineCache) {
    instance.timelineCache = timelineCache;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.polling.TimelineStatePollingService.schedulerProvider")
  public static void injectSchedulerProvider(TimelineStatePollingService instance,
      SchedulersProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
