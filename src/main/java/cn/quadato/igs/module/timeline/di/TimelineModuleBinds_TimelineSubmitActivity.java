/*
 * Declares a Dagger module that owns a subcomponent for injecting TimelineSubmitActivity and binds
 * its factory into the class-keyed AndroidInjector map. The subcomponent draws on
 * TimelineSubmitModule, which the tags activity's subcomponent also installs, so the two screens
 * resolve the same bindings.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity;
import cn.quadato.igs.module.timeline.submit.TimelineSubmitModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TimelineModuleBinds_TimelineSubmitActivity.TimelineSubmitActivitySubcomponent.class
)
public abstract class TimelineModuleBinds_TimelineSubmitActivity {
  private TimelineModuleBinds_TimelineSubmitActivity() {}

  /**
   * Contributes one entry to the shared injector map, keyed by TimelineSubmitActivity's class.
   */
  @Binds
  @ClassKey(TimelineSubmitActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindTimelineSubmitActivityFactory(
      TimelineSubmitActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = TimelineSubmitModule.class
  )
  public interface TimelineSubmitActivitySubcomponent
      extends AndroidInjector<TimelineSubmitActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineSubmitActivity> {}
  }
}
