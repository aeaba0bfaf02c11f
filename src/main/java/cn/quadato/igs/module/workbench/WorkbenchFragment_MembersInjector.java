/*
 * Fills the injected fields of a WorkbenchFragment. injectMembers first sets the scheduler
 * provider through the base fragment's injector and then sets the fragment's own configManager
 * field. Each value comes from a provider passed in at creation.
 */
package cn.quadato.igs.module.workbench;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkbenchFragment_MembersInjector implements MembersInjector<WorkbenchFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public WorkbenchFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<WorkbenchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new WorkbenchFragment_MembersInjector(schedulersProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(WorkbenchFragment instance) {
    // The base-class field is set before the subclass field. Each line asks its provider for a
    // value at the moment of injection, not at construction.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * Being static, this lets callers set the field without building an injector. It assigns the
   * field directly, so configManager must stay visible to this package and cannot be private.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.workbench.WorkbenchFragment.configManager")
  public static void injectConfigManager(WorkbenchFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
