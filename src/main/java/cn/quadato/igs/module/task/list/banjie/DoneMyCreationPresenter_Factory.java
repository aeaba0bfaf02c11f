/*
 * Builds DoneMyCreationPresenter objects through Dagger's Factory interface. It draws on two
 * providers, one for the DoneCreationContract.View and one for TaskRepo. get() takes a value from
 * both providers and hands them to the static newInstance, while create() only wraps the given
 * providers in a factory.
 */
package cn.quadato.igs.module.task.list.banjie;

import cn.quadato.igs.module.task.TaskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoneMyCreationPresenter_Factory implements Factory<DoneMyCreationPresenter> {
  private final Provider<DoneCreationContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  public DoneMyCreationPresenter_Factory(Provider<DoneCreationContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  // Each call asks both providers again and constructs a new presenter, so this factory never
  // reuses a presenter between calls.
  @Override
  public DoneMyCreationPresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get());
  }

  public static DoneMyCreationPresenter_Factory create(Provider<DoneCreationContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider) {
    return new DoneMyCreationPresenter_Factory(viewProvider, taskRepoProvider);
  }

  public static DoneMyCreationPresenter newInstance(DoneCreationContract.View view, TaskRepo taskRepo) {
    return new DoneMyCreationPresenter(view, taskRepo);
  }
}
