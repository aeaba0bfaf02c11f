/*
 * Builds TaskMdetailPresenter objects for Dagger from four providers: the
 * TaskMdetailContract.View, TaskRepo, ContactRepo and UserMe. get() resolves them in that order
 * and passes them to newInstance, which calls the four-argument presenter constructor. create()
 * only wraps the providers, so no lookup happens until get() runs.
 */
package cn.quadato.igs.module.task.mdetail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.contact.ContactRepo;
import cn.quadato.igs.module.task.TaskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskMdetailPresenter_Factory implements Factory<TaskMdetailPresenter> {
  private final Provider<TaskMdetailContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  // The detail activity's injector also takes a UserMe provider, and whether both receive the same
  // object depends on how that provider is bound.
  private final Provider<UserMe> userMeProvider;

  public TaskMdetailPresenter_Factory(Provider<TaskMdetailContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<ContactRepo> contactRepoProvider,
      Provider<UserMe> userMeProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.userMeProvider = userMeProvider;
  }

  // Each call performs four lookups and constructs a new presenter.
  @Override
  public TaskMdetailPresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get(), contactRepoProvider.get(), userMeProvider.get());
  }

  public static TaskMdetailPresenter_Factory create(
      Provider<TaskMdetailContract.View> viewProvider, Provider<TaskRepo> taskRepoProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<UserMe> userMeProvider) {
    return new TaskMdetailPresenter_Factory(viewProvider, taskRepoProvider, contactRepoProvider, userMeProvider);
  }

  public static TaskMdetailPresenter newInstance(TaskMdetailContract.View view, TaskRepo taskRepo,
      ContactRepo contactRepo, UserMe userMe) {
    return new TaskMdetailPresenter(view, taskRepo, contactRepo, userMe);
  }
}
