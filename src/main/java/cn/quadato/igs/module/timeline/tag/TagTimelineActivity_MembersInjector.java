/*
 * Fills the injected fields of a TagTimelineActivity, a list activity whose presenter is set
 * through the BaseMVPListActivity injector after the scheduler source from BaseActivity. The
 * UserMe and ConfigManager fields are not resolved during injection. Each one gets a Lazy that
 * wraps its provider, so the provider is first consulted when the activity calls get. The timeline
 * source, by contrast, is fetched at injection time.
 */
package cn.quadato.igs.module.timeline.tag;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagTimelineActivity_MembersInjector implements MembersInjector<TagTimelineActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TagTimelinePresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<TimelineSource> timeLineSourceProvider;

  public TagTimelineActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TagTimelinePresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TimelineSource> timeLineSourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
    this.configManagerProvider = configManagerProvider;
    this.timeLineSourceProvider = timeLineSourceProvider;
  }

  public static MembersInjector<TagTimelineActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TagTimelinePresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TimelineSource> timeLineSourceProvider) {
    return new TagTimelineActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider, configManagerProvider, timeLineSourceProvider);
  }

  @Override
  public void injectMembers(TagTimelineActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPListActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls userMeProvider.get at most once, on its first
    // get, and then returns the cached value using double-checked locking. As a result the
    // activity sees one UserMe for its lifetime even if the provider would return fresh objects.
    injectUserMe(instance, DoubleCheck.lazy(userMeProvider));
    injectConfigManager(instance, DoubleCheck.lazy(configManagerProvider));
    injectTimeLineSource(instance, timeLineSourceProvider.get());
  }

  // The field holds a Lazy, not a UserMe, so the activity has to call get on it each time it needs
  // the value.
  @InjectedFieldSignature("cn.quadato.igs.module.timeline.tag.TagTimelineActivity.userMe")
  public static void injectUserMe(TagTimelineActivity instance, Lazy<UserMe> userMe) {
    instance.userMe = userMe;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.tag.TagTimelineActivity.configManager")
  public static void injectConfigManager(TagTimelineActivity instance,
      Lazy<ConfigManager> configManager) {
    instance.configManager = configManager;
  }

  // The field is spelled timeLineSource with a capital L; the string and the method name follow
  // the field as it stands, so a rename must update both.
  @InjectedFieldSignature("cn.quadato.igs.module.timeline.tag.TagTimelineActivity.timeLineSource")
  public static void injectTimeLineSource(TagTimelineActivity instance,
      TimelineSource timeLineSource) {
    instance.timeLineSource = timeLineSource;
  }
}
