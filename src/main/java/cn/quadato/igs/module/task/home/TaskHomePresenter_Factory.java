/*
 * Builds TaskHomePresenter objects for Dagger from a view provider and a TaskRepo provider. Both
 * providers are read on every get call, and the results go to the presenter's constructor.
 */
package cn.quadato.igs.module.task.home;

import cn.quadato.igs.module.task.TaskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskHomePresenter_Factory implements Factory<TaskHomePresenter> {
  private final Provider<TaskHomeContract.View> viewProvider;

  private final Provider<TaskRepo> repoProvider;

  public TaskHomePresenter_Factory(Provider<TaskHomeContract.View> viewProvider,
      Provider<TaskRepo> repoProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public TaskHomePresenter get() {
    return newInstance(viewProvider.get(), repoProvider.get());
  }

  public static TaskHomePresenter_Factory create(Provider<TaskHomeContract.View> viewProvider,
      Provider<TaskRepo> repoProvider) {
    return new TaskHomePresenter_Factory(viewProvider, repoProvider);
  }

  /**
   * Lets a caller build a presenter from values it already holds, without using the providers. get
   * routes through here, so both paths share one argument order: view, then repo.
   */
  public static TaskHomePresenter newInstance(TaskHomeContract.View view, TaskRepo repo) {
    return new TaskHomePresenter(view, repo);
  }
}
