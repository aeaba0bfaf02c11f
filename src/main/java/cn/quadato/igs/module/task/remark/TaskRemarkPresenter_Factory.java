/*
 * Constructs TaskRemarkPresenter objects from a view, a task repository and a Gson instance, each
 * fetched from its provider when get runs. create only stores the providers, and newInstance is
 * the shared constructor call used by get.
 */
package cn.quadato.igs.module.task.remark;

import cn.quadato.igs.module.task.TaskRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskRemarkPresenter_Factory implements Factory<TaskRemarkPresenter> {
  private final Provider<TaskRemarkContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  // Supplies the Gson instance handed to the presenter as its third constructor argument.
  private final Provider<Gson> gsonProvider;

  public TaskRemarkPresenter_Factory(Provider<TaskRemarkContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TaskRemarkPresenter get() {
    // One get call per provider, in view, repository, Gson order, yields a new presenter each
    // time.
    return newInstance(viewProvider.get(), taskRepoProvider.get(), gsonProvider.get());
  }

  public static TaskRemarkPresenter_Factory create(Provider<TaskRemarkContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<Gson> gsonProvider) {
    return new TaskRemarkPresenter_Factory(viewProvider, taskRepoProvider, gsonProvider);
  }

  public static TaskRemarkPresenter newInstance(TaskRemarkContract.View view, TaskRepo taskRepo,
      Gson gson) {
    return new TaskRemarkPresenter(view, taskRepo, gson);
  }
}
