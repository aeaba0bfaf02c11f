/*
 * Fills the injectable fields of a GroupCreateActivity from three providers. injectMembers takes
 * one value from each provider. The schedulers provider and the GroupPresenter go through the base
 * activity injectors, and the current user goes into the activity's own me field. Whether a value
 * is shared or new depends on the provider given to the constructor or to create.
 */
package com.quadato.igs.module.group;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupCreateActivity_MembersInjector implements MembersInjector<GroupCreateActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GroupPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  public GroupCreateActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<GroupPresenter> presenterProvider, Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<GroupCreateActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<GroupPresenter> presenterProvider,
      Provider<UserMe> meProvider) {
    return new GroupCreateActivity_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  @Override
  public void injectMembers(GroupCreateActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  /**
   * Direct assignment means the me field must be visible to this class and not private.
   */
  @InjectedFieldSignature("com.quadato.igs.module.group.GroupCreateActivity.me")
  public static void injectMe(GroupCreateActivity instance, UserMe me) {
    instance.me = me;
  }
}
