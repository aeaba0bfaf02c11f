/*
 * Fills the injected fields of a HomeConversationListFragment. It holds one provider per
 * dependency, and injectMembers asks each provider for a value on every call and writes that value
 * into the fragment. create is a static factory taking the same two providers as the constructor.
 * The schedulers value is set through the base fragment's injector, and the config value through
 * this class's own static setter.
 */
package com.quadato.igs.module.conversationlist;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeConversationListFragment_MembersInjector implements MembersInjector<HomeConversationListFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public HomeConversationListFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<HomeConversationListFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new HomeConversationListFragment_MembersInjector(schedulersProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(HomeConversationListFragment instance) {
    // The base class's field is set first, then the subclass's own field.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.quadato.igs.module.conversationlist.HomeConversationListFragment.configManager")
  public static void injectConfigManager(HomeConversationListFragment instance,
      ConfigManager configManager) {
    // Writes the field directly, so configManager must be visible from this package. The static
    // method can also be called on its own with a ready value.
    instance.configManager = configManager;
  }
}
