/*
 * Creates DoneMyWorkPresenter objects for Dagger by pairing a DoneWorkContract.View provider with
 * a TaskRepo provider. create() only stores the providers, and nothing is resolved until get()
 * passes the provided values straight to newInstance.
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
public final class DoneMyWorkPresenter_Factory implements Factory<DoneMyWorkPresenter> {
  private final Provider<DoneWorkContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  public DoneMyWorkPresenter_Factory(Provider<DoneWorkContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  @Override
  public DoneMyWorkPresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get());
  }

  public static DoneMyWorkPresenter_Factory create(Provider<DoneWorkContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider) {
    return new DoneMyWorkPresenter_Factory(viewProvider, taskRepoProvider);
  }

  // Arguments follow the presenter constructor's order, view then repository, and callers can
  // build a presenter here without a factory instance.
  public static DoneMyWorkPresenter newInstance(DoneWorkContract.View view, TaskRepo taskRepo) {
    return new DoneMyWorkPresenter(view, taskRepo);
  }
}
