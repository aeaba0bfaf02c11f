/*
 * Creates TaskRepo objects: get() takes a TaskApi and a SchedulersProvider from its providers, in
 * that order, and passes them through newInstance to the constructor, building a new repository on
 * every call. create only wraps the providers.
 */
package cn.quadato.igs.module.task;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskRepo_Factory implements Factory<TaskRepo> {
  private final Provider<TaskApi> taskApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TaskRepo_Factory(Provider<TaskApi> taskApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.taskApiProvider = taskApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TaskRepo get() {
    return newInstance(taskApiProvider.get(), schedulersProvider.get());
  }

  public static TaskRepo_Factory create(Provider<TaskApi> taskApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TaskRepo_Factory(taskApiProvider, schedulersProvider);
  }

  /**
   * Callers holding both values can use this directly and skip the providers.
   */
  public static TaskRepo newInstance(TaskApi taskApi, SchedulersProvider schedulersProvider) {
    return new TaskRepo(taskApi, schedulersProvider);
  }
}
