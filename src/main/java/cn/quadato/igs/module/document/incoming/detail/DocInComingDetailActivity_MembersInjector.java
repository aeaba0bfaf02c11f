/*
 * Fills the injected fields of DocInComingDetailActivity: first the schedulers provider and the
 * presenter declared on its base classes, then its own me field. injectMembers reads a fresh value
 * from each provider in that order. It hands the two inherited fields to the base classes'
 * injectors, so this class never touches them directly. The static injectMe writes the field by
 * plain assignment, which requires me to be accessible from this package.
 */
package cn.quadato.igs.module.document.incoming.detail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DocInComingDetailActivity_MembersInjector implements MembersInjector<DocInComingDetailActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DocInComingDetailPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  public DocInComingDetailActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocInComingDetailPresenter> presenterProvider, Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<DocInComingDetailActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocInComingDetailPresenter> presenterProvider, Provider<UserMe> meProvider) {
    return new DocInComingDetailActivity_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  /**
   * The inherited fields are set before me, so code that runs during the base injections cannot
   * rely on me yet.
   */
  @Override
  public void injectMembers(DocInComingDetailActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes; injectMe stores whatever
   * value it is given, null included.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.incoming.detail.DocInComingDetailActivity.me")
  public static void injectMe(DocInComingDetailActivity instance, UserMe me) {
    instance.me = me;
  }
}
