/*
 * Fills the injected fields of a BriefingDetailActivity. injectMembers sets the scheduler provider
 * through the base activity's injector and then assigns the activity's own deskRepo field, taking
 * each value from a provider supplied when the injector was created.
 */
package cn.quadato.igs.module.workbench.briefing;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.workbench.DeskRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BriefingDetailActivity_MembersInjector implements MembersInjector<BriefingDetailActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DeskRepo> deskRepoProvider;

  public BriefingDetailActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<DeskRepo> deskRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.deskRepoProvider = deskRepoProvider;
  }

  public static MembersInjector<BriefingDetailActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<DeskRepo> deskRepoProvider) {
    return new BriefingDetailActivity_MembersInjector(schedulersProvider, deskRepoProvider);
  }

  @Override
  public void injectMembers(BriefingDetailActivity instance) {
    // The inherited field is filled first, then the subclass field. Each provider is queried at
    // injection time, so a new call can receive a different instance if the provider yields one.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectDeskRepo(instance, deskRepoProvider.get());
  }

  /**
   * Being static, this can set the field without an injector instance. The direct assignment
   * requires deskRepo to be reachable from this package, so the field cannot be private.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.workbench.briefing.BriefingDetailActivity.deskRepo")
  public static void injectDeskRepo(BriefingDetailActivity instance, DeskRepo deskRepo) {
    instance.deskRepo = deskRepo;
  }
}
