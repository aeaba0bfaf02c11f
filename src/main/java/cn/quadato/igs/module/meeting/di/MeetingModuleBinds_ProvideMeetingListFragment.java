/*
 * Lets dagger.android inject MeetingListFragment by mapping its class to a subcomponent factory.
 * The fragment is passed to create, and MeetingReceiveModule's bindings can then depend on it.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.receiving.MeetingListFragment;
import cn.quadato.igs.module.meeting.receiving.MeetingReceiveModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MeetingModuleBinds_ProvideMeetingListFragment.MeetingListFragmentSubcomponent.class
)
public abstract class MeetingModuleBinds_ProvideMeetingListFragment {
  private MeetingModuleBinds_ProvideMeetingListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MeetingListFragment.class)
  abstract AndroidInjector.Factory<?> bindMeetingListFragmentInjectorFactory(
      MeetingListFragmentSubcomponent.Factory builder);

  /**
   * A new instance of this subcomponent is made for each fragment injected, so unscoped
   * MeetingReceiveModule bindings are not shared between fragments.
   */
  @Subcomponent(modules = MeetingReceiveModule.class)
  public interface MeetingListFragmentSubcomponent extends AndroidInjector<MeetingListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingListFragment> {}
  }
}
