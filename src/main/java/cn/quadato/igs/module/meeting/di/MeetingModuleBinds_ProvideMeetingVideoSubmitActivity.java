/*
 * Adds MeetingVideoSubmitActivity to the map of injector factories keyed by class. On injection,
 * dagger.android finds the entry by the activity's class, builds a subcomponent that includes
 * MeetVideoSubmitModule with the activity bound, and injects its members.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.video.submit.MeetVideoSubmitModule;
import cn.quadato.igs.module.meeting.video.submit.MeetingVideoSubmitActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MeetingModuleBinds_ProvideMeetingVideoSubmitActivity.MeetingVideoSubmitActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_ProvideMeetingVideoSubmitActivity {
  private MeetingModuleBinds_ProvideMeetingVideoSubmitActivity() {}

  /**
   * Without this entry, injecting the activity finds no factory for its class and fails at runtime
   * rather than at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingVideoSubmitActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingVideoSubmitActivityInjectorFactory(
      MeetingVideoSubmitActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MeetVideoSubmitModule.class)
  public interface MeetingVideoSubmitActivitySubcomponent extends AndroidInjector<MeetingVideoSubmitActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingVideoSubmitActivity> {}
  }
}
