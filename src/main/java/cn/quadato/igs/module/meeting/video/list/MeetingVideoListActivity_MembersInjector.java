/*
 * Supplies MeetingVideoListActivity with its injected members: the schedulers provider and
 * presenter declared on base classes, plus the activity's own userMe and configManager fields.
 * Four providers are captured when the injector is built, and injectMembers reads each one once
 * per call. The inherited fields go through the base injectors' static methods, and the local ones
 * go through injectUserMe and injectConfigManager. These static inject methods can also be used on
 * their own to set a single field to a given value.
 */
package cn.quadato.igs.module.meeting.video.list;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingVideoListActivity_MembersInjector implements MembersInjector<MeetingVideoListActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MeetingVideoListPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public MeetingVideoListActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingVideoListPresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<MeetingVideoListActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingVideoListPresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new MeetingVideoListActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(MeetingVideoListActivity instance) {
    // Base-class fields are set through the base injectors' static methods rather than directly,
    // since those fields belong to the superclasses.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
    // configManager is set last. Each call to injectMembers fetches new values from the providers,
    // so injecting the same activity twice replaces both fields.
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity.userMe")
  public static void injectUserMe(MeetingVideoListActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity.configManager")
  public static void injectConfigManager(MeetingVideoListActivity instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
