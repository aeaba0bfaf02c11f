/*
 * Creates TaskDetailPlanPresenter instances from a view, a Gson instance and the task repository.
 * The stored providers are read in get() and passed through newInstance to the presenter
 * constructor.
 */
package cn.quadato.igs.module.task.detail.plan;

import cn.quadato.igs.module.task.TaskRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskDetailPlanPresenter_Factory implements Factory<TaskDetailPlanPresenter> {
  private final Provider<TaskDetailPlanContract.View> viewProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  public TaskDetailPlanPresenter_Factory(Provider<TaskDetailPlanContract.View> viewProvider,
      Provider<Gson> gsonProvider, Provider<TaskRepo> taskRepoProvider) {
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  /**
   * Returns a new presenter per call. The providers are consulted in the order view, Gson,
   * repository.
   */
  @Override
  public TaskDetailPlanPresenter get() {
    return newInstance(viewProvider.get(), gsonProvider.get(), taskRepoProvider.get());
  }

  public static TaskDetailPlanPresenter_Factory create(
      Provider<TaskDetailPlanContract.View> viewProvider, Provider<Gson> gsonProvider,
      Provider<TaskRepo> taskRepoProvider) {
    return new TaskDetailPlanPresenter_Factory(viewProvider, gsonProvider, taskRepoProvider);
  }

  /**
   * Gson comes before TaskRepo here, the reverse of TaskDetailPresenter's order. Keep the order
   * aligned with this presenter's own constructor.
   */
  public static TaskDetailPlanPresenter newInstance(TaskDetailPlanContract.View view, Gson gson,
      TaskRepo taskRepo) {
    return new TaskDetailPlanPresenter(view, gson, taskRepo);
  }
}
