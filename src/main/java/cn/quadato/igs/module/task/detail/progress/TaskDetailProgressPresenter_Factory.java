/*
 * Produces TaskDetailProgressPresenter instances from four providers: the view, the current user,
 * Gson and the task repository. Construction and create() only keep the providers. Each get()
 * resolves all four and passes them to newInstance, which calls the presenter constructor with the
 * same argument order.
 */
package cn.quadato.igs.module.task.detail.progress;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.task.TaskRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskDetailProgressPresenter_Factory implements Factory<TaskDetailProgressPresenter> {
  private final Provider<TaskDetailProgressContract.View> viewProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  public TaskDetailProgressPresenter_Factory(
      Provider<TaskDetailProgressContract.View> viewProvider, Provider<UserMe> userMeProvider,
      Provider<Gson> gsonProvider, Provider<TaskRepo> taskRepoProvider) {
    this.viewProvider = viewProvider;
    this.userMeProvider = userMeProvider;
    this.gsonProvider = gsonProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  /**
   * Nothing is cached, so every call builds a new presenter with newly fetched values. If the user
   * provider returns a different object between calls, each presenter sees the one current at its
   * creation.
   */
  @Override
  public TaskDetailProgressPresenter get() {
    return newInstance(viewProvider.get(), userMeProvider.get(), gsonProvider.get(), taskRepoProvider.get());
  }

  public static TaskDetailProgressPresenter_Factory create(
      Provider<TaskDetailProgressContract.View> viewProvider, Provider<UserMe> userMeProvider,
      Provider<Gson> gsonProvider, Provider<TaskRepo> taskRepoProvider) {
    return new TaskDetailProgressPresenter_Factory(viewProvider, userMeProvider, gsonProvider, taskRepoProvider);
  }

  /**
   * The argument order of view, user, Gson and repository must match the presenter constructor.
   * This path lets code with ready values skip the providers entirely.
   */
  public static TaskDetailProgressPresenter newInstance(TaskDetailProgressContract.View view,
      UserMe userMe, Gson gson, TaskRepo taskRepo) {
    return new TaskDetailProgressPresenter(view, userMe, gson, taskRepo);
  }
}
