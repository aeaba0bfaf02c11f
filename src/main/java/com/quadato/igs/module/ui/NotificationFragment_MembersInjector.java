/*
 * Injects dependencies into an existing NotificationFragment instance. A schedulers provider and a
 * presenter go in through the injectors of its base fragment classes, and a UserMe goes into the
 * fragment's own me field.
 */
package com.quadato.igs.module.ui;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NfcPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  public NotificationFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider, Provider<NfcPresenter> presenterProvider,
      Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<NfcPresenter> presenterProvider,
      Provider<UserMe> meProvider) {
    return new NotificationFragment_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Fills the base-class fields before the fragment's own field. It pulls a value from each
    // provider on every injectMembers call, and the presenter comes from the NfcPresenter
    // provider.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  @InjectedFieldSignature("com.quadato.igs.module.ui.NotificationFragment.me")
  public static void injectMe(NotificationFragment instance, UserMe me) {
    // Assigns the field directly, so me must stay accessible from this package. It is set only
    // when injectMembers or this method is called, not when the fragment is constructed.
    instance.me = me;
  }
}
