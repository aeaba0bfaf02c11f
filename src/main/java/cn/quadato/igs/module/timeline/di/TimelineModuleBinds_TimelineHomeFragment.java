/*
 * Declares a Dagger module that owns a subcomponent for injecting TimelineHomeFragment and binds
 * its factory into the class-keyed AndroidInjector map. The subcomponent is built per injection
 * and adds TimelineHomeModule's bindings on top of the parent's.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.home.TimelineHomeFragment;
import cn.quadato.igs.module.timeline.home.TimelineHomeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TimelineModuleBinds_TimelineHomeFragment.TimelineHomeFragmentSubcomponent.class
)
public abstract class TimelineModuleBinds_TimelineHomeFragment {
  private TimelineModuleBinds_TimelineHomeFragment() {}

  /**
   * Keyed by the fragment class, so this factory is selected only when a TimelineHomeFragment is
   * being injected.
   */
  @Binds
  @ClassKey(TimelineHomeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindTimelineHomeFragmentFactory(
      TimelineHomeFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = TimelineHomeModule.class
  )
  public interface TimelineHomeFragmentSubcomponent extends AndroidInjector<TimelineHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineHomeFragment> {}
  }
}
