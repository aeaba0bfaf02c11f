/*
 * Registers ParticipantLeaderActivity for injection through dagger-android. Its class is mapped to
 * the factory of a subcomponent that installs ListModule, and the injector creates that
 * subcomponent to fill the activity's fields.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.leader.ParticipantLeaderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_ParticipantLeaderActivity.ParticipantLeaderActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_ParticipantLeaderActivity {
  private MeetingModuleBinds_ParticipantLeaderActivity() {}

  /**
   * The factory parameter becomes the map value under ParticipantLeaderActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ParticipantLeaderActivity.class)
  abstract AndroidInjector.Factory<?> bindParticipantLeaderActivity(
      ParticipantLeaderActivitySubcomponent.Factory builder);

  /**
   * ListModule's bindings are resolved in this subcomponent independently of the other screens
   * that also install it.
   */
  @Subcomponent(
    modules = ListModule.class
  )
  public interface ParticipantLeaderActivitySubcomponent extends AndroidInjector<ParticipantLeaderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParticipantLeaderActivity> {}
  }
}
