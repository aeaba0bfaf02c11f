/*
 * Lets dagger-android inject OutPersonActivity. The activity's class is mapped to the factory of a
 * subcomponent that installs ListModule, and that subcomponent is created when injection for this
 * class is requested.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.out.OutPersonActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MeetingModuleBinds_MeetingOutPersonActivity.OutPersonActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_MeetingOutPersonActivity {
  private MeetingModuleBinds_MeetingOutPersonActivity() {}

  /**
   * The binding has no body, because the factory argument is the value put in the map under the
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(OutPersonActivity.class)
  abstract AndroidInjector.Factory<?> bindOutPersonActivity(
      OutPersonActivitySubcomponent.Factory builder);

  /**
   * ListModule supplies this screen's bindings, as it does for several other meeting list screens.
   */
  @Subcomponent(
    modules = ListModule.class
  )
  public interface OutPersonActivitySubcomponent extends AndroidInjector<OutPersonActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OutPersonActivity> {}
  }
}
