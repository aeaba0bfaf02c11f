/*
 * Hooks MeetingSmsRemindActivity into dagger-android. It maps the activity's class to the factory
 * of a subcomponent that installs ListModule, so the activity is injected from that module plus
 * whatever the parent graph provides.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.receive.sms.MeetingSmsRemindActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_MeetSmsActivity.MeetingSmsRemindActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_MeetSmsActivity {
  private MeetingModuleBinds_MeetSmsActivity() {}

  /**
   * The factory passed in is what the map returns for MeetingSmsRemindActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingSmsRemindActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingSmsRemindActivity(
      MeetingSmsRemindActivitySubcomponent.Factory builder);

  /**
   * ListModule is installed here as well as in the subcomponents of other list screens, and each
   * of those graphs is built independently.
   */
  @Subcomponent(
    modules = ListModule.class
  )
  public interface MeetingSmsRemindActivitySubcomponent extends AndroidInjector<MeetingSmsRemindActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingSmsRemindActivity> {}
  }
}
