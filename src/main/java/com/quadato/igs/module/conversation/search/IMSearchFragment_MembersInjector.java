/*
 * Fills the injected fields of the search fragment from three providers. The schedulers field is
 * declared by the base fragment and is set through that class's injector. The presenter is
 * declared by the base list fragment and is set the same way. The fragment's own me field is set
 * directly.
 */
package com.quadato.igs.module.conversation.search;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IMSearchFragment_MembersInjector implements MembersInjector<IMSearchFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<IMSearchPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  public IMSearchFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<IMSearchPresenter> presenterProvider, Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<IMSearchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<IMSearchPresenter> presenterProvider, Provider<UserMe> meProvider) {
    return new IMSearchFragment_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  /**
   * Each call asks every provider again; whether the same instance comes back depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(IMSearchFragment instance) {
    // Base-class fields are set first, each through its own class's injector, then the fragment's
    // own field.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  @InjectedFieldSignature("com.quadato.igs.module.conversation.search.IMSearchFragment.me")
  public static void injectMe(IMSearchFragment instance, UserMe me) {
    // Writes the field directly, so the field cannot be private.
    instance.me = me;
  }
}
