/*
 * Produces TaskMyWorkPresenter objects for Dagger from a WorkContract.View provider and a TaskRepo
 * provider. Unlike the creation and focus factories in this package, it takes no ContactRepo, and
 * get() resolves both providers before delegating to newInstance.
 */
package cn.quadato.igs.module.task.list.fenban;

import cn.quadato.igs.module.task.TaskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskMyWorkPresenter_Factory implements Factory<TaskMyWorkPresenter> {
  private final Provider<WorkContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  public TaskMyWorkPresenter_Factory(Provider<WorkContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  // Queries both providers on each call, so every call gives a new presenter.
  @Override
  public TaskMyWorkPresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get());
  }

  public static TaskMyWorkPresenter_Factory create(Provider<WorkContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider) {
    return new TaskMyWorkPresenter_Factory(viewProvider, taskRepoProvider);
  }

  public static TaskMyWorkPresenter newInstance(WorkContract.View view, TaskRepo taskRepo) {
    return new TaskMyWorkPresenter(view, taskRepo);
  }
}
