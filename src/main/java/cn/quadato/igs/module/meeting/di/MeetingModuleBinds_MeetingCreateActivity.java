/*
 * Registers MeetingCreateActivity for dagger-android injection. Its class is mapped to the factory
 * of a subcomponent that installs MeetingReceiveModule, so the activity is built from that module
 * plus the bindings of the parent graph.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.receiving.MeetingCreateActivity;
import cn.quadato.igs.module.meeting.receiving.MeetingReceiveModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_MeetingCreateActivity.MeetingCreateActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_MeetingCreateActivity {
  private MeetingModuleBinds_MeetingCreateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MeetingCreateActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingCreateActivity(
      MeetingCreateActivitySubcomponent.Factory builder);

  /**
   * This is the same module as the connector screen uses, and a change to it affects both
   * subcomponents.
   */
  @Subcomponent(
    modules = MeetingReceiveModule.class
  )
  public interface MeetingCreateActivitySubcomponent extends AndroidInjector<MeetingCreateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingCreateActivity> {}
  }
}
