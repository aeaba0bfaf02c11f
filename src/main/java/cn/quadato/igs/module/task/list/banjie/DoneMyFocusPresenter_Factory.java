/*
 * Supplies DoneMyFocusPresenter instances through Dagger's Factory interface by combining a
 * DoneFocusContract.View provider with a TaskRepo provider. get() resolves both and delegates to
 * newInstance, which callers can also use directly when they already hold both dependencies.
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
public final class DoneMyFocusPresenter_Factory implements Factory<DoneMyFocusPresenter> {
  private final Provider<DoneFocusContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  public DoneMyFocusPresenter_Factory(Provider<DoneFocusContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  // Resolves the view before the repository, and fetches both again on every call, so each call
  // yields a separate presenter.
  @Override
  public DoneMyFocusPresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get());
  }

  public static DoneMyFocusPresenter_Factory create(Provider<DoneFocusContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider) {
    return new DoneMyFocusPresenter_Factory(viewProvider, taskRepoProvider);
  }

  public static DoneMyFocusPresenter newInstance(DoneFocusContract.View view, TaskRepo taskRepo) {
    return new DoneMyFocusPresenter(view, taskRepo);
  }
}
