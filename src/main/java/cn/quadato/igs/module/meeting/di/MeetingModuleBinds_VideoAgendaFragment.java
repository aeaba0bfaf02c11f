/*
 * Registers MeetingAgendaFragment for dagger.android injection. Its class key selects this
 * factory, which builds a subcomponent from ListVideoMeetingModule seeded with the fragment being
 * injected.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.video.list.ListVideoMeetingModule;
import cn.quadato.igs.module.meeting.video.list.agenda.MeetingAgendaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MeetingModuleBinds_VideoAgendaFragment.MeetingAgendaFragmentSubcomponent.class
)
public abstract class MeetingModuleBinds_VideoAgendaFragment {
  private MeetingModuleBinds_VideoAgendaFragment() {}

  /**
   * The parameter is the Factory interface below. Dagger implements it and supplies it here, so no
   * code constructs the factory by hand.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingAgendaFragment.class)
  abstract AndroidInjector.Factory<?> bindMeetingAgendaFragmentInjectorFactory(
      MeetingAgendaFragmentSubcomponent.Factory builder);

  /**
   * ListVideoMeetingModule is shared with the end-fragment and video-list subcomponents, so
   * changes to it affect all three injection targets.
   */
  @Subcomponent(modules = ListVideoMeetingModule.class)
  public interface MeetingAgendaFragmentSubcomponent extends AndroidInjector<MeetingAgendaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingAgendaFragment> {}
  }
}
