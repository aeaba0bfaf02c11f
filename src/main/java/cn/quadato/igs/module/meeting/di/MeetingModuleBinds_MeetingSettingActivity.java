/*
 * Registers MeetingSettingActivity with dagger-android. The activity class is keyed to the factory
 * of a subcomponent built with MeetingSettingModule, so injecting the activity pulls from that
 * module and from the parent graph.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.setting.MeetingSettingActivity;
import cn.quadato.igs.module.meeting.setting.MeetingSettingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_MeetingSettingActivity.MeetingSettingActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_MeetingSettingActivity {
  private MeetingModuleBinds_MeetingSettingActivity() {}

  /**
   * Dagger supplies the factory argument itself as the map value, so the method needs no body.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingSettingActivity(
      MeetingSettingActivitySubcomponent.Factory builder);

  /**
   * MeetingSettingModule's bindings are visible only inside this settings subcomponent.
   */
  @Subcomponent(
    modules = MeetingSettingModule.class
  )
  public interface MeetingSettingActivitySubcomponent extends AndroidInjector<MeetingSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingSettingActivity> {}
  }
}
