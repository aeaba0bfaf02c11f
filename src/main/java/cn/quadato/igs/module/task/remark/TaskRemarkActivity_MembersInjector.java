/*
 * Fills the injectable fields of a TaskRemarkActivity after the activity object exists, using four
 * providers held from construction. injectMembers first sets the two fields declared in the base
 * activity classes through their own injectors, then the image and file uploader fields of this
 * activity. Each value comes from one get call on its provider at injection time.
 */
package cn.quadato.igs.module.task.remark;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskRemarkActivity_MembersInjector implements MembersInjector<TaskRemarkActivity> {
  // Feeds the base activity's schedulers field rather than a field of TaskRemarkActivity itself.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TaskRemarkPresenter> presenterProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<FileUploader> attachLoaderProvider;

  public TaskRemarkActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskRemarkPresenter> presenterProvider, Provider<ImageUploader> imageUploaderProvider,
      Provider<FileUploader> attachLoaderProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.attachLoaderProvider = attachLoaderProvider;
  }

  public static MembersInjector<TaskRemarkActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskRemarkPresenter> presenterProvider, Provider<ImageUploader> imageUploaderProvider,
      Provider<FileUploader> attachLoaderProvider) {
    return new TaskRemarkActivity_MembersInjector(schedulersProvider, presenterProvider, imageUploaderProvider, attachLoaderProvider);
  }

  @Override
  public void injectMembers(TaskRemarkActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The presenter is taken from its provider here, so the activity receives whatever instance
    // that provider yields at this moment.
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageUploader(instance, imageUploaderProvider.get());
    injectAttachLoader(instance, attachLoaderProvider.get());
  }

  // Writes the field directly, so attachLoader must stay visible to this package; making it
  // private would stop this assignment from compiling.
  @InjectedFieldSignature("cn.quadato.igs.module.task.remark.TaskRemarkActivity.attachLoader")
  public static void injectAttachLoader(TaskRemarkActivity instance, FileUploader attachLoader) {
    instance.attachLoader = attachLoader;
  }

  // Same direct write as injectAttachLoader, for the imageUploader field.
  @InjectedFieldSignature("cn.quadato.igs.module.task.remark.TaskRemarkActivity.imageUploader")
  public static void injectImageUploader(TaskRemarkActivity instance, ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }
}
