/*
 * Supplies an already created TaskIssueActivity with its scheduler, presenter, image uploader,
 * file uploader and current user. The constructor or create captures five providers once.
 * injectMembers then draws one value from each and assigns it, starting with the inherited fields
 * set by the BaseActivity and BaseMVPActivity injectors and ending with the three fields declared
 * on the activity itself. Each static inject method can also be called alone to set a single
 * field.
 */
package cn.quadato.igs.module.task.issue;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.uploader.FileUploader;
import cn.quadato.igs.common.uploader.ImageUploader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskIssueActivity_MembersInjector implements MembersInjector<TaskIssueActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TaskIssuePresenter> presenterProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  /**
   * Feeds the activity's attachLoader field, which is typed FileUploader rather than
   * ImageUploader.
   */
  private final Provider<FileUploader> attachLoaderProvider;

  private final Provider<UserMe> userMeProvider;

  public TaskIssueActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskIssuePresenter> presenterProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<FileUploader> attachLoaderProvider, Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.attachLoaderProvider = attachLoaderProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<TaskIssueActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskIssuePresenter> presenterProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<FileUploader> attachLoaderProvider, Provider<UserMe> userMeProvider) {
    // Passes the arguments in the constructor's parameter order. The two uploader providers have
    // different type arguments, so mixing them up fails to compile.
    return new TaskIssueActivity_MembersInjector(schedulersProvider, presenterProvider, imageUploaderProvider, attachLoaderProvider, userMeProvider);
  }

  /**
   * Inherited fields are injected before the activity's own fields, in the same order the
   * constructor lists the providers. Each call asks every provider again rather than caching
   * earlier values.
   */
  @Override
  public void injectMembers(TaskIssueActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageUploader(instance, imageUploaderProvider.get());
    injectAttachLoader(instance, attachLoaderProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.task.issue.TaskIssueActivity.imageUploader")
  public static void injectImageUploader(TaskIssueActivity instance, ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  /**
   * Writes straight into attachLoader, so that field must be visible from this package. A null
   * instance fails with NullPointerException.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.task.issue.TaskIssueActivity.attachLoader")
  public static void injectAttachLoader(TaskIssueActivity instance, FileUploader attachLoader) {
    instance.attachLoader = attachLoader;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.task.issue.TaskIssueActivity.userMe")
  public static void injectUserMe(TaskIssueActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}
