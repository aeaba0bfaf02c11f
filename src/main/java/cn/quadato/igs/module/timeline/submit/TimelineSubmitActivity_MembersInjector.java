/*
 * Fills the injected fields of a TimelineSubmitActivity, including those declared in its base
 * activity classes. injectMembers draws one value from each of the five providers and sets them
 * base class first: the scheduler source through the BaseActivity injector, the presenter through
 * the BaseMVPActivity injector, then the activity's own preferences, image uploader and timeline
 * source. Each static setter assigns a field directly, so those fields cannot be private.
 */
package cn.quadato.igs.module.timeline.submit;

import android.content.SharedPreferences;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.uploader.ImageUploader;
import cn.quadato.igs.module.timeline.TimelineSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class TimelineSubmitActivity_MembersInjector implements MembersInjector<TimelineSubmitActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TimelineSubmitPresenter> presenterProvider;

  private final Provider<SharedPreferences> userSPProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<TimelineSource> timelineSourceProvider;

  public TimelineSubmitActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineSubmitPresenter> presenterProvider,
      Provider<SharedPreferences> userSPProvider, Provider<ImageUploader> imageUploaderProvider,
      Provider<TimelineSource> timelineSourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userSPProvider = userSPProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.timelineSourceProvider = timelineSourceProvider;
  }

  public static MembersInjector<TimelineSubmitActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineSubmitPresenter> presenterProvider,
      Provider<SharedPreferences> userSPProvider, Provider<ImageUploader> imageUploaderProvider,
      Provider<TimelineSource> timelineSourceProvider) {
    return new TimelineSubmitActivity_MembersInjector(schedulersProvider, presenterProvider, userSPProvider, imageUploaderProvider, timelineSourceProvider);
  }

  @Override
  public void injectMembers(TimelineSubmitActivity instance) {
    // Inherited fields are filled before the subclass fields, following the class hierarchy from
    // the top, so the activity's own fields are set only after the base ones already hold values.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // TimelineSubmitPresenter_Factory fits this provider type; if it is the one passed in, every
    // injection gets a newly built presenter.
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserSP(instance, userSPProvider.get());
    injectImageUploader(instance, imageUploaderProvider.get());
    injectTimelineSource(instance, timelineSourceProvider.get());
  }

  /**
   * The name qualifier separates this SharedPreferences from other bindings of the same type;
   * userSPProvider has to supply the user-preferences one, because the type alone would accept any
   * preferences object.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity.userSP")
  @Named("user-preferences")
  public static void injectUserSP(TimelineSubmitActivity instance, SharedPreferences userSP) {
    instance.userSP = userSP;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity.imageUploader")
  public static void injectImageUploader(TimelineSubmitActivity instance,
      ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity.timelineSource")
  public static void injectTimelineSource(TimelineSubmitActivity instance,
      TimelineSource timelineSource) {
    instance.timelineSource = timelineSource;
  }
}
