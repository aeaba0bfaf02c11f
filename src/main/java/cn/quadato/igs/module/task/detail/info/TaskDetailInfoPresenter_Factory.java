/*
 * Supplies TaskDetailInfoPresenter instances built from a view and a contact repository. Both
 * providers are read only inside get(), which forwards their values through newInstance to the
 * presenter constructor.
 */
package cn.quadato.igs.module.task.detail.info;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskDetailInfoPresenter_Factory implements Factory<TaskDetailInfoPresenter> {
  private final Provider<TaskDetailInfoContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public TaskDetailInfoPresenter_Factory(Provider<TaskDetailInfoContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  /**
   * Each call yields a fresh presenter. The view is whatever viewProvider returns at that moment.
   */
  @Override
  public TaskDetailInfoPresenter get() {
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static TaskDetailInfoPresenter_Factory create(
      Provider<TaskDetailInfoContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new TaskDetailInfoPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static TaskDetailInfoPresenter newInstance(TaskDetailInfoContract.View view,
      ContactRepo contactRepo) {
    return new TaskDetailInfoPresenter(view, contactRepo);
  }
}
