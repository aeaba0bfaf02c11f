/*
 * Declares a Dagger module that owns a subcomponent for injecting TimelineTagsActivity and binds
 * its factory into the class-keyed AndroidInjector map. The subcomponent installs
 * TimelineSubmitModule rather than a module of its own, so it resolves the same bindings as the
 * submit screen.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.submit.TimelineSubmitModule;
import cn.quadato.igs.module.timeline.submit.tag.TimelineTagsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TimelineModuleBinds_TimelineTagActivity.TimelineTagsActivitySubcomponent.class
)
public abstract class TimelineModuleBinds_TimelineTagActivity {
  private TimelineModuleBinds_TimelineTagActivity() {}

  /**
   * The key is TimelineTagsActivity, not the submit activity, so each screen keeps its own map
   * entry even though both share one module.
   */
  @Binds
  @ClassKey(TimelineTagsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindTimelineTagsActivityFactory(
      TimelineTagsActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = TimelineSubmitModule.class
  )
  public interface TimelineTagsActivitySubcomponent extends AndroidInjector<TimelineTagsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineTagsActivity> {}
  }
}
