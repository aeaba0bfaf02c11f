/*
 * Maps NoSignFragment to a subcomponent factory so dagger-android can inject the fragment by
 * class. The subcomponent installs ListModule, which also serves the participant and list
 * activities.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.participants.nosign.NoSignFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_ParticipantNoSignFragment.NoSignFragmentSubcomponent.class
)
public abstract class MeetingModuleBinds_ParticipantNoSignFragment {
  private MeetingModuleBinds_ParticipantNoSignFragment() {}

  /**
   * Fragments are keyed by class in the same way as activities, so this key must be unique in the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(NoSignFragment.class)
  abstract AndroidInjector.Factory<?> bindNoSignFragment(NoSignFragmentSubcomponent.Factory builder);

  /**
   * The fragment gets its own subcomponent, so its bindings are built separately from those of the
   * host activity's graph.
   */
  @Subcomponent(
    modules = ListModule.class
  )
  public interface NoSignFragmentSubcomponent extends AndroidInjector<NoSignFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoSignFragment> {}
  }
}
