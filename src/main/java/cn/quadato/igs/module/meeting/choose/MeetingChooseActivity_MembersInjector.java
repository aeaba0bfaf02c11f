/*
 * Fills the injected fields of an existing MeetingChooseActivity from three providers. The
 * schedulers provider and the presenter are set through the injectors of the base activity
 * classes, and the me field is set by injectMe here. injectMembers takes one value from each
 * provider per call, in that order, so it has to run on the instance before any of those fields
 * are read.
 */
package cn.quadato.igs.module.meeting.choose;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingChooseActivity_MembersInjector implements MembersInjector<MeetingChooseActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;
  private final Provider<MeetingChoosePresenter> presenterProvider;
  private final Provider<UserMe> meProvider;

  public MeetingChooseActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingChoosePresenter> presenterProvider,
      Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  @Override
  public void injectMembers(MeetingChooseActivity instance) {
    // Base-class fields are set first, then the presenter field of the list activity base, then
    // this class's own field.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPListActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  public static MembersInjector<MeetingChooseActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingChoosePresenter> presenterProvider,
      Provider<UserMe> meProvider) {
    return new MeetingChooseActivity_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  /**
   * Records the full name of the field that injectMe writes; that field must be visible from this
   * package, since it is assigned directly.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.meeting.choose.MeetingChooseActivity.me")
  public static void injectMe(MeetingChooseActivity instance, UserMe me) {
    instance.me = me;
  }
}
