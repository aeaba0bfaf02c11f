/*
 * Maps MeetDetailActivity to the factory of a subcomponent built with MeetModule. When
 * dagger-android injects that activity by class, it creates this subcomponent, which supplies the
 * detail screen's own bindings.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.detail.MeetDetailActivity;
import cn.quadato.igs.module.meeting.detail.MeetModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_MeetActivity.MeetDetailActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_MeetActivity {
  private MeetingModuleBinds_MeetActivity() {}

  /**
   * The class key has to be unique in the injector map, and a second binding under the same key
   * would break the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetDetailActivity(
      MeetDetailActivitySubcomponent.Factory builder);

  /**
   * MeetModule supplies bindings that only this activity's subcomponent can see.
   */
  @Subcomponent(
    modules = MeetModule.class
  )
  public interface MeetDetailActivitySubcomponent extends AndroidInjector<MeetDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetDetailActivity> {}
  }
}
