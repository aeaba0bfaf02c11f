/*
 * Creates WorkNotificationPresenter objects from a view and a task repository, both read from
 * providers held by the factory. get and newInstance share the same constructor call, and create
 * just packages the providers.
 */
package cn.quadato.igs.module.task.work;

import cn.quadato.igs.module.task.TaskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkNotificationPresenter_Factory implements Factory<WorkNotificationPresenter> {
  // Supplies the WorkNotificationContract.View passed as the presenter's first constructor
  // argument.
  private final Provider<WorkNotificationContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  public WorkNotificationPresenter_Factory(Provider<WorkNotificationContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  @Override
  public WorkNotificationPresenter get() {
    // A new presenter is built on every call, from fresh provider lookups.
    return newInstance(viewProvider.get(), taskRepoProvider.get());
  }

  public static WorkNotificationPresenter_Factory create(
      Provider<WorkNotificationContract.View> viewProvider, Provider<TaskRepo> taskRepoProvider) {
    return new WorkNotificationPresenter_Factory(viewProvider, taskRepoProvider);
  }

  public static WorkNotificationPresenter newInstance(WorkNotificationContract.View view,
      TaskRepo taskRepo) {
    return new WorkNotificationPresenter(view, taskRepo);
  }
}
