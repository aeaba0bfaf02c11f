/*
 * Fills the injected fields of a TimelineDetailActivity from five providers. injectMembers first
 * hands the scheduler provider and presenter to the base classes' injectors, then sets the
 * activity's own three fields. The timeline source is resolved at once, while the current user and
 * config manager are wrapped as Lazy so they are only built on first use. Each static inject
 * method writes exactly one field and can also be called on its own.
 */
package cn.quadato.igs.module.timeline.detail;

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
public final class TimelineDetailActivity_MembersInjector implements MembersInjector<TimelineDetailActivity> {
  /**
   * Every provider is queried on each injectMembers call, so the binding's scope decides whether
   * each activity gets a fresh instance or a shared one.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TimelineDetailPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<TimelineSource> timelineSourceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public TimelineDetailActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineDetailPresenter> presenterProvider,
      Provider<UserMe> userMeProvider,
      Provider<TimelineSource> timelineSourceProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
    this.timelineSourceProvider = timelineSourceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<TimelineDetailActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineDetailPresenter> presenterProvider,
      Provider<UserMe> userMeProvider,
      Provider<TimelineSource> timelineSourceProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new TimelineDetailActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider, timelineSourceProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(TimelineDetailActivity instance) {
    // Inherited fields are set before the activity's own fields, through the base classes'
    // injectors rather than directly.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPListActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy defers the provider: the first get() on the Lazy fetches the user, and
    // later calls return that same object.
    injectUserMe(instance, DoubleCheck.lazy(userMeProvider));
    injectTimelineSource(instance, timelineSourceProvider.get());
    injectConfigManager(instance, DoubleCheck.lazy(configManagerProvider));
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.detail.TimelineDetailActivity.userMe")
  public static void injectUserMe(TimelineDetailActivity instance, Lazy<UserMe> userMe) {
    instance.userMe = userMe;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.detail.TimelineDetailActivity.timelineSource")
  public static void injectTimelineSource(TimelineDetailActivity instance,
      TimelineSource timelineSource) {
    instance.timelineSource = timelineSource;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.detail.TimelineDetailActivity.configManager")
  public static void injectConfigManager(TimelineDetailActivity instance,
      Lazy<ConfigManager> configManager) {
    instance.configManager = configManager;
  }
}
