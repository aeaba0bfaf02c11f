/*
 * Injects three values into a DocOutBoundDetailActivity after it is created: a SchedulersProvider,
 * a DocOutBoundDetailPresenter and a UserMe. injectMembers reads each one from its provider. It
 * hands the first two to the injectors of the base activity classes, because those fields are
 * declared there. The UserMe goes into the activity's own me field through injectMe.
 */
package cn.quadato.igs.module.document.outbound.detail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DocOutBoundDetailActivity_MembersInjector implements MembersInjector<DocOutBoundDetailActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DocOutBoundDetailPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  public DocOutBoundDetailActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocOutBoundDetailPresenter> presenterProvider, Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<DocOutBoundDetailActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocOutBoundDetailPresenter> presenterProvider, Provider<UserMe> meProvider) {
    return new DocOutBoundDetailActivity_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  @Override
  public void injectMembers(DocOutBoundDetailActivity instance) {
    // Order follows the class hierarchy: the BaseActivity field, then the BaseMVPActivity
    // presenter, then the subclass field. presenterProvider.get() is called once per injection, so
    // the activity keeps whichever presenter the provider returns at that moment.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  /**
   * Stores the UserMe directly in the me field without a check, so a null from the provider leaves
   * me null.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity.me")
  public static void injectMe(DocOutBoundDetailActivity instance, UserMe me) {
    instance.me = me;
  }
}
