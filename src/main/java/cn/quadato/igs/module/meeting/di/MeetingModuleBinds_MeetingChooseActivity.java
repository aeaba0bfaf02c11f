/*
 * Registers MeetingChooseActivity with dagger-android. The activity class is keyed to the factory
 * of a subcomponent that installs MeetingChooseInject, and the injector builds that subcomponent
 * when the activity asks to be injected.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.choose.MeetingChooseActivity;
import cn.quadato.igs.module.meeting.choose.MeetingChooseInject;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_MeetingChooseActivity.MeetingChooseActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_MeetingChooseActivity {
  private MeetingModuleBinds_MeetingChooseActivity() {}

  /**
   * This entry feeds the map of class to injector factory that dagger-android consults at
   * injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingChooseActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingChooseActivity(
      MeetingChooseActivitySubcomponent.Factory builder);

  /**
   * MeetingChooseInject's bindings apply only within this activity's subcomponent.
   */
  @Subcomponent(
    modules = MeetingChooseInject.class
  )
  public interface MeetingChooseActivitySubcomponent extends AndroidInjector<MeetingChooseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingChooseActivity> {}
  }
}
