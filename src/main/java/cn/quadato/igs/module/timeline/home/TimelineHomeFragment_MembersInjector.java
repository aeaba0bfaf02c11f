/*
 * Fills the injectable fields of a TimelineHomeFragment: the schedulers provider and presenter
 * inherited from its base classes, plus its own userMe and configManager. injectMembers first sets
 * the base-class fields through the base injectors' static methods, then sets the fragment's own
 * fields. The static inject methods assign fields directly, so those fields must stay non-private
 * for this package to reach them.
 */
package cn.quadato.igs.module.timeline.home;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelineHomeFragment_MembersInjector implements MembersInjector<TimelineHomeFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TimelineHomePresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public TimelineHomeFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineHomePresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<TimelineHomeFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineHomePresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new TimelineHomeFragment_MembersInjector(schedulersProvider, presenterProvider, userMeProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(TimelineHomeFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The presenter is built right away through presenterProvider.get(), so it exists as soon as
    // injection finishes, unlike the two Lazy fields below.
    BaseMVPListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy wraps the provider so that UserMe is fetched only on the first Lazy.get()
    // and reused afterwards; injection itself never calls userMeProvider.
    injectUserMe(instance, DoubleCheck.lazy(userMeProvider));
    injectConfigManager(instance, DoubleCheck.lazy(configManagerProvider));
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.home.TimelineHomeFragment.userMe")
  public static void injectUserMe(TimelineHomeFragment instance, Lazy<UserMe> userMe) {
    // The field receives the Lazy wrapper, not a UserMe, so the fragment must call get() on it to
    // obtain the value.
    instance.userMe = userMe;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.home.TimelineHomeFragment.configManager")
  public static void injectConfigManager(TimelineHomeFragment instance,
      Lazy<ConfigManager> configManager) {
    instance.configManager = configManager;
  }
}
