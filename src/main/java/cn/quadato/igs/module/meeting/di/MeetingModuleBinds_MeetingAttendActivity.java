/*
 * Maps MeetAttendActivity to its own subcomponent factory so dagger-android can inject it by
 * class. No module is listed, so every dependency must come from the parent component.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.attend.MeetAttendActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_MeetingAttendActivity.MeetAttendActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_MeetingAttendActivity {
  private MeetingModuleBinds_MeetingAttendActivity() {}

  /**
   * The abstract method has no body, because Dagger uses the factory parameter as the value stored
   * under the class key.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetAttendActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetAttendActivity(
      MeetAttendActivitySubcomponent.Factory builder);

  /**
   * With no modules attached, adding a dependency this activity needs means binding it in the
   * parent graph.
   */
  @Subcomponent
  public interface MeetAttendActivitySubcomponent extends AndroidInjector<MeetAttendActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetAttendActivity> {}
  }
}
