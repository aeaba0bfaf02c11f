/*
 * Registers NoReportFragment with dagger-android. It maps the fragment class to the factory of a
 * subcomponent that installs ListModule, so injection of the fragment builds that subcomponent and
 * fills the fragment from it.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.receive.NoReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_ParticipantNoUpFragment.NoReportFragmentSubcomponent.class
)
public abstract class MeetingModuleBinds_ParticipantNoUpFragment {
  private MeetingModuleBinds_ParticipantNoUpFragment() {}

  /**
   * The abstract method has no body, because the factory parameter is stored as the map value
   * under NoReportFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(NoReportFragment.class)
  abstract AndroidInjector.Factory<?> bindNoReportFragment(
      NoReportFragmentSubcomponent.Factory builder);

  /**
   * ListModule supplies the fragment's bindings inside this separate subcomponent.
   */
  @Subcomponent(
    modules = ListModule.class
  )
  public interface NoReportFragmentSubcomponent extends AndroidInjector<NoReportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoReportFragment> {}
  }
}
