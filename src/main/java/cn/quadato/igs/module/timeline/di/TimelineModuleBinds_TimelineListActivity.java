/*
 * Declares a Dagger module that owns a subcomponent for injecting TimelineListActivity and binds
 * its factory into the class-keyed AndroidInjector map. The subcomponent adds TimelineListModule's
 * bindings, and each injection builds a new subcomponent through this factory.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.list.TimelineListActivity;
import cn.quadato.igs.module.timeline.list.TimelineListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TimelineModuleBinds_TimelineListActivity.TimelineListActivitySubcomponent.class
)
public abstract class TimelineModuleBinds_TimelineListActivity {
  private TimelineModuleBinds_TimelineListActivity() {}

  /**
   * Binds the subcomponent factory under the TimelineListActivity class key, widened to
   * AndroidInjector.Factory<?> so it fits the shared map's value type.
   */
  @Binds
  @ClassKey(TimelineListActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindTimelineListActivityFactory(
      TimelineListActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = TimelineListModule.class
  )
  public interface TimelineListActivitySubcomponent extends AndroidInjector<TimelineListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineListActivity> {}
  }
}
