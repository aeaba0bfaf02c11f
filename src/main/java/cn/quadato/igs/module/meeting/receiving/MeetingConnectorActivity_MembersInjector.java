/*
 * Fills the injectable fields of a MeetingConnectorActivity. injectMembers resolves three
 * providers and writes their values in a fixed order: the schedulers provider through the
 * base-activity injector, the presenter through the list-activity injector, then the me field
 * through injectMe. The static inject methods write fields directly, so those fields must be
 * reachable from this package.
 */
package cn.quadato.igs.module.meeting.receiving;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingConnectorActivity_MembersInjector implements MembersInjector<MeetingConnectorActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MeetingConnectorPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  public MeetingConnectorActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingConnectorPresenter> presenterProvider,
      Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<MeetingConnectorActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingConnectorPresenter> presenterProvider,
      Provider<UserMe> meProvider) {
    return new MeetingConnectorActivity_MembersInjector(
        schedulersProvider, presenterProvider, meProvider);
  }

  /**
   * Each provider is queried once per call, so calling this again replaces all three fields with
   * freshly fetched values.
   */
  @Override
  public void injectMembers(MeetingConnectorActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPListActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  /**
   * Assigns without a null check, so a null UserMe is stored as is.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.meeting.receiving.MeetingConnectorActivity.me")
  public static void injectMe(MeetingConnectorActivity instance, UserMe me) {
    instance.me = me;
  }
}
