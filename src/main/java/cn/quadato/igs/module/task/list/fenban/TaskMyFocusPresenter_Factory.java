/*
 * Supplies TaskMyFocusPresenter instances for Dagger's Factory from a FocusContract.View provider,
 * a TaskRepo provider and a ContactRepo provider. The providers are stored at construction or
 * through create(), and get() pulls one value from each and forwards them to newInstance in
 * constructor order.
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
public final class TaskMyFocusPresenter_Factory implements Factory<TaskMyFocusPresenter> {
  private final Provider<FocusContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public TaskMyFocusPresenter_Factory(Provider<FocusContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  // Every call repeats the three provider lookups and builds a distinct presenter, and nothing is
  // cached between calls.
  @Override
  public TaskMyFocusPresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get(), contactRepoProvider.get());
  }

  public static TaskMyFocusPresenter_Factory create(Provider<FocusContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<ContactRepo> contactRepoProvider) {
    return new TaskMyFocusPresenter_Factory(viewProvider, taskRepoProvider, contactRepoProvider);
  }

  // get() builds its presenters through this method, and callers that already hold the three
  // dependencies can call it without any providers.
  public static TaskMyFocusPresenter newInstance(FocusContract.View view, TaskRepo taskRepo,
      ContactRepo contactRepo) {
    return new TaskMyFocusPresenter(view, taskRepo, contactRepo);
  }
}
