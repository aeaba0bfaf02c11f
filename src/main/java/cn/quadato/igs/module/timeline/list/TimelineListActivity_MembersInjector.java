/*
 * Fills the injectable fields of a TimelineListActivity. injectMembers first sets the schedulers
 * provider and the presenter through the base activity injectors, then sets the activity's own
 * userMe, timelineSource and configManager. The static inject methods assign fields directly, so
 * each field must stay reachable from this package. userMe and configManager arrive as Lazy
 * wrappers, while timelineSource is resolved during injection.
 */
package cn.quadato.igs.module.timeline.list;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;
import cn.quadato.igs.module.timeline.TimelineSource;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelineListActivity_MembersInjector implements MembersInjector<TimelineListActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TimelineListPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<TimelineSource> timelineSourceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public TimelineListActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineListPresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<TimelineSource> timelineSourceProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
    this.timelineSourceProvider = timelineSourceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<TimelineListActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineListPresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<TimelineSource> timelineSourceProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new TimelineListActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider, timelineSourceProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(TimelineListActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The presenter is fetched eagerly, one provider call per injectMembers call.
    BaseMVPListActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy delays the UserMe lookup until the first Lazy.get() and then returns that
    // same value on later calls to the same Lazy.
    injectUserMe(instance, DoubleCheck.lazy(userMeProvider));
    // Unlike userMe and configManager, timelineSource is a plain value taken now, so the activity
    // holds a concrete TimelineSource as soon as injection ends.
    injectTimelineSource(instance, timelineSourceProvider.get());
    injectConfigManager(instance, DoubleCheck.lazy(configManagerProvider));
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.list.TimelineListActivity.userMe")
  public static void injectUserMe(TimelineListActivity instance, Lazy<UserMe> userMe) {
    instance.userMe = userMe;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.list.TimelineListActivity.timelineSource")
  public static void injectTimelineSource(TimelineListActivity instance,
      TimelineSource timelineSource) {
    // The assignment has no null check, so whatever the provider returned is stored as is.
    instance.timelineSource = timelineSource;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.list.TimelineListActivity.configManager")
  public static void injectConfigManager(TimelineListActivity instance,
      Lazy<ConfigManager> configManager) {
    // Only the Lazy wrapper is stored here, so ConfigManager is not created until the activity
    // first calls get() on it.
    instance.configManager = configManager;
  }
}
