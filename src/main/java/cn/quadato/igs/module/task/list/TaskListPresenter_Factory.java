/*
 * Produces TaskListPresenter objects for Dagger from five providers: an AttachmentRepo, a Logger,
 * an AttachmentDownloader, a FileUploader and the TaskListContract.View. Unlike the home and issue
 * presenter factories, it puts the view last. get passes every provider's value to newInstance in
 * exactly the constructor's order.
 */
package cn.quadato.igs.module.task.list;

import cn.quadato.igs.base.common.logger.Logger;
import cn.quadato.igs.common.AttachmentDownloader;
import cn.quadato.igs.common.attachment.AttachmentRepo;
import cn.quadato.igs.common.uploader.FileUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
  private final Provider<AttachmentRepo> attachmentRepoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AttachmentDownloader> attachmentDownloaderProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * Last in every parameter list here, matching TaskListPresenter's constructor, which takes the
   * view after its four services.
   */
  private final Provider<TaskListContract.View> viewProvider;

  public TaskListPresenter_Factory(Provider<AttachmentRepo> attachmentRepoProvider,
      Provider<Logger> loggerProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<TaskListContract.View> viewProvider) {
    this.attachmentRepoProvider = attachmentRepoProvider;
    this.loggerProvider = loggerProvider;
    this.attachmentDownloaderProvider = attachmentDownloaderProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.viewProvider = viewProvider;
  }

  public static TaskListPresenter_Factory create(Provider<AttachmentRepo> attachmentRepoProvider,
      Provider<Logger> loggerProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<TaskListContract.View> viewProvider) {
    return new TaskListPresenter_Factory(attachmentRepoProvider, loggerProvider, attachmentDownloaderProvider, fileUploaderProvider, viewProvider);
  }

  /**
   * Constructs the presenter directly from supplied values. The provider-based get delegates here,
   * so a change to the constructor signature must be matched both here and in get.
   */
  public static TaskListPresenter newInstance(AttachmentRepo attachmentRepo, Logger logger,
      AttachmentDownloader attachmentDownloader, FileUploader fileUploader,
      TaskListContract.View view) {
    return new TaskListPresenter(attachmentRepo, logger, attachmentDownloader, fileUploader, view);
  }

  /**
   * Each call asks all five providers again and returns a separate presenter, since newInstance
   * always calls new.
   */
  @Override
  public TaskListPresenter get() {
    return newInstance(attachmentRepoProvider.get(), loggerProvider.get(), attachmentDownloaderProvider.get(), fileUploaderProvider.get(), viewProvider.get());
  }
}
