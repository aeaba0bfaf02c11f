/*
 * Produces TaskManager objects whose only dependency, a task repository, is fetched from the
 * stored provider at each get call and passed to the constructor through newInstance.
 */
package cn.quadato.igs.module.task.work;

import cn.quadato.igs.module.task.TaskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskManager_Factory implements Factory<TaskManager> {
  private final Provider<TaskRepo> taskRepoProvider;

  public TaskManager_Factory(Provider<TaskRepo> taskRepoProvider) {
    this.taskRepoProvider = taskRepoProvider;
  }

  @Override
  public TaskManager get() {
    // Each call builds a separate TaskManager; this factory keeps no instance.
    return newInstance(taskRepoProvider.get());
  }

  public static TaskManager_Factory create(Provider<TaskRepo> taskRepoProvider) {
    return new TaskManager_Factory(taskRepoProvider);
  }

  public static TaskManager newInstance(TaskRepo taskRepo) {
    return new TaskManager(taskRepo);
  }
}
