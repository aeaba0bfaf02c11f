/*
 * Fills a ThirdPartLoginActivity from three providers. The schedulers provider and the presenter
 * go into fields declared on parent classes, through those classes' injectors. The current user
 * object goes into the activity's own me field. Each call to injectMembers asks every provider
 * again, and nothing is cached in this class.
 */
package cn.quadato.igs.module.account.security;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThirdPartLoginActivity_MembersInjector implements MembersInjector<ThirdPartLoginActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ThirdPartLoginPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  public ThirdPartLoginActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ThirdPartLoginPresenter> presenterProvider, Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<ThirdPartLoginActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ThirdPartLoginPresenter> presenterProvider, Provider<UserMe> meProvider) {
    return new ThirdPartLoginActivity_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  @Override
  public void injectMembers(ThirdPartLoginActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The presenter is handed to the MVP base injector because the presenter field is declared on
    // that parent class, not on this activity.
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.account.security.ThirdPartLoginActivity.me")
  public static void injectMe(ThirdPartLoginActivity instance, UserMe me) {
    instance.me = me;
  }
}
