/*
 * Builds TaskEditPlanPresenter instances by pulling a view, a task repository and a schedulers
 * provider from three providers and passing them, in that order, to the presenter's constructor.
 * The instance method get and the static newInstance share the same construction path, while
 * create only wraps the providers for later use.
 */
package cn.quadato.igs.module.task.plan.edit;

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
public final class TaskEditPlanPresenter_Factory implements Factory<TaskEditPlanPresenter> {
  private final Provider<TaskEditPlanContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<SchedulersProvider> scheduleProvider;

  public TaskEditPlanPresenter_Factory(Provider<TaskEditPlanContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<SchedulersProvider> scheduleProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public TaskEditPlanPresenter get() {
    // Calls each provider once per request, so every get returns a newly constructed presenter
    // built from whatever the providers yield at that moment.
    return newInstance(viewProvider.get(), taskRepoProvider.get(), scheduleProvider.get());
  }

  public static TaskEditPlanPresenter_Factory create(
      Provider<TaskEditPlanContract.View> viewProvider, Provider<TaskRepo> taskRepoProvider,
      Provider<SchedulersProvider> scheduleProvider) {
    return new TaskEditPlanPresenter_Factory(viewProvider, taskRepoProvider, scheduleProvider);
  }

  // Lets callers that already hold the three values build a presenter without going through
  // providers.
  public static TaskEditPlanPresenter newInstance(TaskEditPlanContract.View view,
      TaskRepo taskRepo, SchedulersProvider schedule) {
    return new TaskEditPlanPresenter(view, taskRepo, schedule);
  }
}
