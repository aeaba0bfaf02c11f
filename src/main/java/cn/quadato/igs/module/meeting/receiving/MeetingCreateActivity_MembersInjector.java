/*
 * Fills the injectable fields of a MeetingCreateActivity from four providers. injectMembers first
 * sets the schedulers provider through the base-activity injector, then the presenter through the
 * MVP-activity injector, and only afterwards the activity's own me and attachLoader fields through
 * the static helpers. Because the helpers assign fields directly, those fields have to be visible
 * in this package, and each helper can also be called alone to set one field.
 */
package cn.quadato.igs.module.meeting.receiving;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.uploader.FileUploader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingCreateActivity_MembersInjector implements MembersInjector<MeetingCreateActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MeetingCreatePresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  /**
   * Supplies the FileUploader that ends up in the activity's attachLoader field.
   */
  private final Provider<FileUploader> attachLoaderProvider;

  public MeetingCreateActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingCreatePresenter> presenterProvider,
      Provider<UserMe> meProvider,
      Provider<FileUploader> attachLoaderProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
    this.attachLoaderProvider = attachLoaderProvider;
  }

  public static MembersInjector<MeetingCreateActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MeetingCreatePresenter> presenterProvider,
      Provider<UserMe> meProvider,
      Provider<FileUploader> attachLoaderProvider) {
    return new MeetingCreateActivity_MembersInjector(
        schedulersProvider, presenterProvider, meProvider, attachLoaderProvider);
  }

  /**
   * Every provider is read once per call, so repeated injection overwrites the four fields with
   * newly fetched values.
   */
  @Override
  public void injectMembers(MeetingCreateActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
    injectAttachLoader(instance, attachLoaderProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.meeting.receiving.MeetingCreateActivity.me")
  public static void injectMe(MeetingCreateActivity instance, UserMe me) {
    instance.me = me;
  }

  /**
   * Writes the uploader with no null check; the annotation records the target field by its full
   * name.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.meeting.receiving.MeetingCreateActivity.attachLoader")
  public static void injectAttachLoader(MeetingCreateActivity instance,
      FileUploader attachLoader) {
    instance.attachLoader = attachLoader;
  }
}
