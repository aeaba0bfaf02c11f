/*
 * Builds TaskDetailPresenter instances from five providers: the view, the task repository, Gson,
 * the contact repository and the current user. The constructor and create() only store the
 * providers. Nothing is resolved until get() runs, which pulls one value from each provider and
 * hands them to newInstance, and that in turn calls the presenter constructor.
 */
package cn.quadato.igs.module.task.detail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.contact.ContactRepo;
import cn.quadato.igs.module.task.TaskRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  private final Provider<TaskDetailContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UserMe> userMeProvider;

  public TaskDetailPresenter_Factory(Provider<TaskDetailContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<Gson> gsonProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<UserMe> userMeProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.gsonProvider = gsonProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.userMeProvider = userMeProvider;
  }

  /**
   * Builds a new presenter on every call. Values are fetched left to right, so if an earlier
   * provider throws, the later ones are never asked.
   */
  @Override
  public TaskDetailPresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get(), gsonProvider.get(), contactRepoProvider.get(), userMeProvider.get());
  }

  public static TaskDetailPresenter_Factory create(
      Provider<TaskDetailContract.View> viewProvider, Provider<TaskRepo> taskRepoProvider,
      Provider<Gson> gsonProvider, Provider<ContactRepo> contactRepoProvider,
      Provider<UserMe> userMeProvider) {
    return new TaskDetailPresenter_Factory(viewProvider, taskRepoProvider, gsonProvider, contactRepoProvider, userMeProvider);
  }

  /**
   * Lets a caller that already holds all five values build the presenter without any provider. The
   * argument order must match the TaskDetailPresenter constructor exactly.
   */
  public static TaskDetailPresenter newInstance(TaskDetailContract.View view, TaskRepo taskRepo,
      Gson gson, ContactRepo contactRepo, UserMe userMe) {
    return new TaskDetailPresenter(view, taskRepo, gson, contactRepo, userMe);
  }
}
