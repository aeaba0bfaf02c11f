/*
 * Creates TaskAddPlanPresenter objects for Dagger from three providers: a TaskAddPlanContract.View
 * provider, a TaskRepo provider and a SchedulersProvider provider. get() resolves the three and
 * calls newInstance, which passes them to the presenter constructor in view, repository,
 * schedulers order.
 */
package cn.quadato.igs.module.task.plan.add;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.task.TaskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskAddPlanPresenter_Factory implements Factory<TaskAddPlanPresenter> {
  private final Provider<TaskAddPlanContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  // Holds the provider passed in as scheduleProvider, since the field and the constructor
  // parameter have different names but refer to the same object.
  private final Provider<SchedulersProvider> schedulersProvider;

  public TaskAddPlanPresenter_Factory(Provider<TaskAddPlanContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<SchedulersProvider> scheduleProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.schedulersProvider = scheduleProvider;
  }

  // Every call builds a new presenter from one lookup on each provider.
  @Override
  public TaskAddPlanPresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get(), schedulersProvider.get());
  }

  public static TaskAddPlanPresenter_Factory create(
      Provider<TaskAddPlanContract.View> viewProvider, Provider<TaskRepo> taskRepoProvider,
      Provider<SchedulersProvider> scheduleProvider) {
    return new TaskAddPlanPresenter_Factory(viewProvider, taskRepoProvider, scheduleProvider);
  }

  public static TaskAddPlanPresenter newInstance(TaskAddPlanContract.View view, TaskRepo taskRepo,
      SchedulersProvider schedule) {
    return new TaskAddPlanPresenter(view, taskRepo, schedule);
  }
}
