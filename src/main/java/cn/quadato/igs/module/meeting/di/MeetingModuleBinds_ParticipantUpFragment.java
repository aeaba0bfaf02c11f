/*
 * Registers how Dagger injects ReportedFragment by putting its injector factory into the
 * class-keyed map that dagger.android consults when the fragment asks to be injected. Each
 * injection creates a subcomponent with ListModule and the fragment instance bound.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.receive.ReportedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MeetingModuleBinds_ParticipantUpFragment.ReportedFragmentSubcomponent.class
)
public abstract class MeetingModuleBinds_ParticipantUpFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger only reads its
   * abstract binding.
   */
  private MeetingModuleBinds_ParticipantUpFragment() {}

  /**
   * The map entry's key is ReportedFragment.class. A second entry with the same key in one
   * component fails the Dagger build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportedFragment.class)
  abstract AndroidInjector.Factory<?> bindReportedFragmentInjectorFactory(
      ReportedFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ListModule.class)
  public interface ReportedFragmentSubcomponent extends AndroidInjector<ReportedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportedFragment> {}
  }
}
