/*
 * Maps MeetingReceiveActivity to its subcomponent factory so dagger-android can inject it by
 * class. The subcomponent installs ListModule and inherits any binding the parent component
 * exposes.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.receive.MeetingReceiveActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_MeetingReceiveActivity.MeetingReceiveActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_MeetingReceiveActivity {
  private MeetingModuleBinds_MeetingReceiveActivity() {}

  /**
   * An injector lookup keyed by MeetingReceiveActivity.class returns this factory, which builds
   * the subcomponent below.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingReceiveActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingReceiveActivity(
      MeetingReceiveActivitySubcomponent.Factory builder);

  /**
   * ListModule is reused here, and each screen's subcomponent builds its own graph from it.
   */
  @Subcomponent(
    modules = ListModule.class
  )
  public interface MeetingReceiveActivitySubcomponent extends AndroidInjector<MeetingReceiveActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingReceiveActivity> {}
  }
}
