/*
 * Maps MeetingConnectorActivity to a subcomponent factory so dagger-android can inject it by
 * class. The subcomponent installs MeetingReceiveModule, the same module used by
 * MeetingCreateActivity's subcomponent.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.receiving.MeetingConnectorActivity;
import cn.quadato.igs.module.meeting.receiving.MeetingReceiveModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_MeetingConnectorsActivity.MeetingConnectorActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_MeetingConnectorsActivity {
  private MeetingModuleBinds_MeetingConnectorsActivity() {}

  /**
   * The class key must not repeat anywhere in the injector map, or the map binding cannot be
   * built.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingConnectorActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingConnectorActivity(
      MeetingConnectorActivitySubcomponent.Factory builder);

  /**
   * The bindings from MeetingReceiveModule are resolved separately here and in the create screen's
   * subcomponent, because each subcomponent is its own graph.
   */
  @Subcomponent(
    modules = MeetingReceiveModule.class
  )
  public interface MeetingConnectorActivitySubcomponent extends AndroidInjector<MeetingConnectorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingConnectorActivity> {}
  }
}
