/*
 * Declares a Dagger module that owns a subcomponent for injecting TimelinePraiseListActivity and
 * binds its factory into the class-keyed AndroidInjector map. When the activity is injected, the
 * factory found under its class builds a subcomponent that combines TimelinePraiseListModule's
 * bindings with those of the parent component.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.praise.TimelinePraiseListActivity;
import cn.quadato.igs.module.timeline.praise.TimelinePraiseListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TimelineModuleBinds_TimelinePraiseListActivity.TimelinePraiseListActivitySubcomponent.class
)
public abstract class TimelineModuleBinds_TimelinePraiseListActivity {
  private TimelineModuleBinds_TimelinePraiseListActivity() {}

  /**
   * The ClassKey must name the same activity type as the subcomponent's AndroidInjector, or
   * lookups would return a factory for the wrong type.
   */
  @Binds
  @ClassKey(TimelinePraiseListActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindTimelinePraiseListActivityFactory(
      TimelinePraiseListActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = TimelinePraiseListModule.class
  )
  public interface TimelinePraiseListActivitySubcomponent
      extends AndroidInjector<TimelinePraiseListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelinePraiseListActivity> {}
  }
}
