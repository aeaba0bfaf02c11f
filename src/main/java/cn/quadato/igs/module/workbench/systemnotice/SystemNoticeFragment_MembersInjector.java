/*
 * Fills the injected fields of an existing SystemNoticeFragment, using providers for
 * SchedulersProvider and DeskRepo. injectMembers first sets the scheduler field declared on the
 * base fragment, through BaseFragment_MembersInjector, and then assigns the fragment's own
 * deskRepo field.
 */
package cn.quadato.igs.module.workbench.systemnotice;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.workbench.DeskRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemNoticeFragment_MembersInjector implements MembersInjector<SystemNoticeFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DeskRepo> deskRepoProvider;

  public SystemNoticeFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<DeskRepo> deskRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.deskRepoProvider = deskRepoProvider;
  }

  public static MembersInjector<SystemNoticeFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<DeskRepo> deskRepoProvider) {
    return new SystemNoticeFragment_MembersInjector(schedulersProvider, deskRepoProvider);
  }

  @Override
  public void injectMembers(SystemNoticeFragment instance) {
    // The inherited field is set before the subclass field. Each provider is asked once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectDeskRepo(instance, deskRepoProvider.get());
  }

  /**
   * Assigns the field directly, so deskRepo must stay visible to this package rather than private.
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.workbench.systemnotice.SystemNoticeFragment.deskRepo")
  public static void injectDeskRepo(SystemNoticeFragment instance, DeskRepo deskRepo) {
    instance.deskRepo = deskRepo;
  }
}
