/*
 * Lets dagger-android inject ParticipantActivity by mapping its class to the factory of a
 * subcomponent that installs ListModule. The subcomponent is created when injection is requested
 * for that class.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.participants.ParticipantActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_ParticipantActivity.ParticipantActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_ParticipantActivity {
  private MeetingModuleBinds_ParticipantActivity() {}

  /**
   * The key is ParticipantActivity.class, and it must stay unique among all the entries of the
   * injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(ParticipantActivity.class)
  abstract AndroidInjector.Factory<?> bindParticipantActivity(
      ParticipantActivitySubcomponent.Factory builder);

  /**
   * ListModule backs this screen as well as the other participant screens.
   */
  @Subcomponent(
    modules = ListModule.class
  )
  public interface ParticipantActivitySubcomponent extends AndroidInjector<ParticipantActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParticipantActivity> {}
  }
}
