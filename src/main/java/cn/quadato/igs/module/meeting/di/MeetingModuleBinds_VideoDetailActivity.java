/*
 * Makes MeetingVideoDetailActivity injectable through the class-keyed factory map. Injection
 * creates a subcomponent with DetailVideoMeetingModule whose bound instance is the activity.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.video.detail.DetailVideoMeetingModule;
import cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MeetingModuleBinds_VideoDetailActivity.MeetingVideoDetailActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_VideoDetailActivity {
  private MeetingModuleBinds_VideoDetailActivity() {}

  /**
   * The map value type is AndroidInjector.Factory<?>, so this entry is looked up only by the
   * activity's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingVideoDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingVideoDetailActivityInjectorFactory(
      MeetingVideoDetailActivitySubcomponent.Factory builder);

  /**
   * Bindings in DetailVideoMeetingModule are visible only inside this subcomponent, plus anything
   * inherited from the parent component.
   */
  @Subcomponent(modules = DetailVideoMeetingModule.class)
  public interface MeetingVideoDetailActivitySubcomponent extends AndroidInjector<MeetingVideoDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingVideoDetailActivity> {}
  }
}
