/*
 * Registers AttendUserActivity with dagger-android. Its class key is mapped to the factory of a
 * dedicated subcomponent, so an injector lookup by that class builds the subcomponent and injects
 * the activity.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.video.attend.AttendUserActivity;
import cn.quadato.igs.module.meeting.video.attend.AttendUserModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_AttendUserActivity.AttendUserActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_AttendUserActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private MeetingModuleBinds_AttendUserActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AttendUserActivity.class)
  abstract AndroidInjector.Factory<?> bindAttendUserActivity(
      AttendUserActivitySubcomponent.Factory builder);

  /**
   * AttendUserModule's bindings are visible only inside this activity's graph, on top of those
   * from the parent component.
   */
  @Subcomponent(
    modules = AttendUserModule.class
  )
  public interface AttendUserActivitySubcomponent extends AndroidInjector<AttendUserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttendUserActivity> {}
  }
}
