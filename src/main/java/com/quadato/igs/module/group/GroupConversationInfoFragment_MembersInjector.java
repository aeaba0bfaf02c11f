/*
 * Fills the injectable fields of a GroupConversationInfoFragment from three providers, one per
 * dependency. injectMembers takes one value from each provider. It passes the schedulers provider
 * and presenter to the base fragment classes' injectors, then sets the fragment's own me field.
 * The providers are kept as passed in, so whether get returns a shared or a new object depends on
 * each provider.
 */
package com.quadato.igs.module.group;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupConversationInfoFragment_MembersInjector implements MembersInjector<GroupConversationInfoFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GroupDetailPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  public GroupConversationInfoFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GroupDetailPresenter> presenterProvider, Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<GroupConversationInfoFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GroupDetailPresenter> presenterProvider, Provider<UserMe> meProvider) {
    return new GroupConversationInfoFragment_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  @Override
  public void injectMembers(GroupConversationInfoFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  /**
   * The annotation names the target field. injectMe assigns it directly, so that field cannot be
   * private.
   */
  @InjectedFieldSignature("com.quadato.igs.module.group.GroupConversationInfoFragment.me")
  public static void injectMe(GroupConversationInfoFragment instance, UserMe me) {
    instance.me = me;
  }
}
