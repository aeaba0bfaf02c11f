/*
 * Wires MeetingQrActivity into class-keyed injection. When the activity is injected, its factory
 * creates a subcomponent seeded with that activity and backed by MeetingQrModule, then injects its
 * members.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.qr.MeetingQrActivity;
import cn.quadato.igs.module.meeting.qr.MeetingQrModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MeetingModuleBinds_ProvideMeetingQrActivity.MeetingQrActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_ProvideMeetingQrActivity {
  private MeetingModuleBinds_ProvideMeetingQrActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MeetingQrActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingQrActivityInjectorFactory(
      MeetingQrActivitySubcomponent.Factory builder);

  /**
   * The activity handed to Factory.create becomes a bound instance, so MeetingQrModule providers
   * may take the activity as a parameter.
   */
  @Subcomponent(modules = MeetingQrModule.class)
  public interface MeetingQrActivitySubcomponent extends AndroidInjector<MeetingQrActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingQrActivity> {}
  }
}
