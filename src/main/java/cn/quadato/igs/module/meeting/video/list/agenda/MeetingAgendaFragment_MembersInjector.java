/*
 * Injects the fields of a MeetingAgendaFragment: the schedulers provider and presenter inherited
 * from the fragment base classes, and the fragment's own userMe. injectMembers pulls one value
 * from each of the three held providers and applies them in order, base classes before the
 * fragment. It uses the fragment base injectors, not the activity ones.
 */
package cn.quadato.igs.module.meeting.video.list.agenda;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingAgendaFragment_MembersInjector implements MembersInjector<MeetingAgendaFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MeetingAgendaPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  public MeetingAgendaFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingAgendaPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<MeetingAgendaFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingAgendaPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    return new MeetingAgendaFragment_MembersInjector(schedulersProvider, presenterProvider, userMeProvider);
  }

  @Override
  public void injectMembers(MeetingAgendaFragment instance) {
    // Inherited members are handed to the fragment base injectors' static methods, which take the
    // instance and the value just fetched from its provider.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  /**
   * Writes userMe directly, which requires the fragment's field to be non-private and in this
   * package.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.meeting.video.list.agenda.MeetingAgendaFragment.userMe")
  public static void injectUserMe(MeetingAgendaFragment instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}
