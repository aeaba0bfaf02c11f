/*
 * Fills a TaskDetailPlanFragment's injectable fields: first the schedulers provider and presenter
 * declared on its fragment base classes, then its own configManager. The providers are kept from
 * construction and are only read when injectMembers is called. Each call writes fresh provider
 * values into the given instance, overwriting anything set before.
 */
package cn.quadato.igs.module.task.detail.plan;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskDetailPlanFragment_MembersInjector implements MembersInjector<TaskDetailPlanFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TaskDetailPlanPresenter> presenterProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public TaskDetailPlanFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskDetailPlanPresenter> presenterProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<TaskDetailPlanFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskDetailPlanPresenter> presenterProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new TaskDetailPlanFragment_MembersInjector(schedulersProvider, presenterProvider, configManagerProvider);
  }

  /**
   * The base class setters run before the subclass field, following the class hierarchy from top
   * to bottom. If a provider throws partway through, the fields after it stay unset.
   */
  @Override
  public void injectMembers(TaskDetailPlanFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * Writes the field directly, so configManager must be at least package-visible. The annotation
   * names the exact target field, and it must be kept in step if that field is renamed or moved.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.task.detail.plan.TaskDetailPlanFragment.configManager")
  public static void injectConfigManager(TaskDetailPlanFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
