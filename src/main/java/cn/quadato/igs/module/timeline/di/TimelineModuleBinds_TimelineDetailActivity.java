/*
 * Declares a Dagger module that owns a subcomponent for injecting TimelineDetailActivity and binds
 * its factory into the class-keyed AndroidInjector map. Through TimelineDetailModule, that
 * subcomponent supplies the activity's dependencies, such as its presenter and view.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.detail.TimelineDetailActivity;
import cn.quadato.igs.module.timeline.detail.TimelineDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TimelineModuleBinds_TimelineDetailActivity.TimelineDetailActivitySubcomponent.class
)
public abstract class TimelineModuleBinds_TimelineDetailActivity {
  private TimelineModuleBinds_TimelineDetailActivity() {}

  /**
   * The map key is the activity class, so dagger.android finds this factory when injecting a
   * TimelineDetailActivity instance.
   */
  @Binds
  @ClassKey(TimelineDetailActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindTimelineDetailActivityFactory(
      TimelineDetailActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = TimelineDetailModule.class
  )
  public interface TimelineDetailActivitySubcomponent
      extends AndroidInjector<TimelineDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineDetailActivity> {}
  }
}
