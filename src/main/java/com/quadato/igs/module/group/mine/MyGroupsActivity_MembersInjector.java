/*
 * Fills the injectable fields of a MyGroupsActivity from three providers: schedulers,
 * GroupMinePresenter and ConfigManager. injectMembers takes one value from each provider. The
 * schedulers provider goes through the base activity injector, and the presenter goes through the
 * list-activity base injector rather than the plain MVP one. Last, injectMembers sets the
 * activity's own configManager field. Whether values are shared or new depends on the providers
 * passed to the constructor or to create.
 */
package com.quadato.igs.module.group.mine;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyGroupsActivity_MembersInjector implements MembersInjector<MyGroupsActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GroupMinePresenter> presenterProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public MyGroupsActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<GroupMinePresenter> presenterProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<MyGroupsActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GroupMinePresenter> presenterProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new MyGroupsActivity_MembersInjector(schedulersProvider, presenterProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(MyGroupsActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPListActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * The annotation names the target field. Because injectConfigManager assigns it directly, the
   * field cannot be private.
   */
  @InjectedFieldSignature("com.quadato.igs.module.group.mine.MyGroupsActivity.configManager")
  public static void injectConfigManager(MyGroupsActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
