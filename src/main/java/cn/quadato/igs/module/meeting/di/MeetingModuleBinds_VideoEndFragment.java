/*
 * Supplies the injector factory for MeetingEndFragment. It is keyed by the fragment class and
 * creates a ListVideoMeetingModule subcomponent with the fragment bound as the seed instance.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.video.list.ListVideoMeetingModule;
import cn.quadato.igs.module.meeting.video.list.end.MeetingEndFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MeetingModuleBinds_VideoEndFragment.MeetingEndFragmentSubcomponent.class
)
public abstract class MeetingModuleBinds_VideoEndFragment {
  private MeetingModuleBinds_VideoEndFragment() {}

  /**
   * An unrelated fragment subclass does not match this ClassKey, so it needs its own entry before
   * it can be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingEndFragment.class)
  abstract AndroidInjector.Factory<?> bindMeetingEndFragmentInjectorFactory(
      MeetingEndFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ListVideoMeetingModule.class)
  public interface MeetingEndFragmentSubcomponent extends AndroidInjector<MeetingEndFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingEndFragment> {}
  }
}
