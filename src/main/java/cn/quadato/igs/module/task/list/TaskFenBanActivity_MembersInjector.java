/*
 * Injects fields into an already created TaskFenBanActivity. The presenter it receives is a
 * TaskListPresenter, supplied through the shared BaseMVPActivity injector. It also gets a
 * scheduler via BaseActivity's injector and its own FileUploader field named uploader.
 * injectMembers reads one value from each of the three providers per call and sets the inherited
 * fields first.
 */
package cn.quadato.igs.module.task.list;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.uploader.FileUploader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskFenBanActivity_MembersInjector
    implements MembersInjector<TaskFenBanActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed as TaskListPresenter rather than a presenter named after this activity.
   * BaseMVPActivity's injectPresenter receives it.
   */
  private final Provider<TaskListPresenter> presenterProvider;

  private final Provider<FileUploader> uploaderProvider;

  public TaskFenBanActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskListPresenter> presenterProvider,
      Provider<FileUploader> uploaderProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.uploaderProvider = uploaderProvider;
  }

  public static MembersInjector<TaskFenBanActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskListPresenter> presenterProvider,
      Provider<FileUploader> uploaderProvider) {
    return new TaskFenBanActivity_MembersInjector(
        schedulersProvider, presenterProvider, uploaderProvider);
  }

  /**
   * The presenter and scheduler are in place before uploader is set. Each call fetches from all
   * three providers again.
   */
  @Override
  public void injectMembers(TaskFenBanActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUploader(instance, uploaderProvider.get());
  }

  /**
   * Direct assignment needs uploader to be visible from this package in TaskFenBanActivity. A null
   * instance throws NullPointerException.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.task.list.TaskFenBanActivity.uploader")
  public static void injectUploader(TaskFenBanActivity instance, FileUploader uploader) {
    instance.uploader = uploader;
  }
}
