/*
 * Builds TaskMyCreationPresenter objects for Dagger from three providers: the
 * CreationContract.View, TaskRepo and ContactRepo. get() resolves all three in that order and
 * passes them to newInstance, which calls the presenter's three-argument constructor, while
 * create() just wraps the providers.
 */
package cn.quadato.igs.module.task.list.fenban;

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
public final class TaskMyCreationPresenter_Factory implements Factory<TaskMyCreationPresenter> {
  private final Provider<CreationContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  // Unlike the work-list factory in this package, the creation presenter also takes a ContactRepo,
  // so this factory holds a third provider.
  private final Provider<ContactRepo> contactRepoProvider;

  public TaskMyCreationPresenter_Factory(Provider<CreationContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  // Makes a new presenter per call, and whether its view and repositories are shared with other
  // objects depends on how those providers are bound.
  @Override
  public TaskMyCreationPresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get(), contactRepoProvider.get());
  }

  public static TaskMyCreationPresenter_Factory create(Provider<CreationContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<ContactRepo> contactRepoProvider) {
    return new TaskMyCreationPresenter_Factory(viewProvider, taskRepoProvider, contactRepoProvider);
  }

  public static TaskMyCreationPresenter newInstance(CreationContract.View view, TaskRepo taskRepo,
      ContactRepo contactRepo) {
    return new TaskMyCreationPresenter(view, taskRepo, contactRepo);
  }
}
