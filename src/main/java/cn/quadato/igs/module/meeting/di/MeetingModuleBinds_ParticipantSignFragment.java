/*
 * Lets dagger-android inject SignFragment by mapping its class to the factory of a subcomponent
 * that installs ListModule. The subcomponent is created each time injection for that class is
 * requested.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.participants.sign.SignFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_ParticipantSignFragment.SignFragmentSubcomponent.class
)
public abstract class MeetingModuleBinds_ParticipantSignFragment {
  private MeetingModuleBinds_ParticipantSignFragment() {}

  /**
   * This map entry is how dagger-android finds the factory for SignFragment at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SignFragment.class)
  abstract AndroidInjector.Factory<?> bindSignFragment(SignFragmentSubcomponent.Factory builder);

  /**
   * ListModule's bindings are resolved here on their own, apart from the sibling no-sign
   * fragment's subcomponent.
   */
  @Subcomponent(
    modules = ListModule.class
  )
  public interface SignFragmentSubcomponent extends AndroidInjector<SignFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignFragment> {}
  }
}
