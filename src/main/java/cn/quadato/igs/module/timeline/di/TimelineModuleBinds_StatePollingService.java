/*
 * Declares a Dagger module that owns a subcomponent for injecting TimelineStatePollingService. It
 * binds that subcomponent's factory into the class-keyed map of AndroidInjector factories. When
 * the service is injected, dagger.android looks up its class in the map and uses the factory to
 * build the subcomponent.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.polling.TimelineStatePollingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TimelineModuleBinds_StatePollingService.TimelineStatePollingServiceSubcomponent.class
)
public abstract class TimelineModuleBinds_StatePollingService {
  /**
   * Never instantiated; the class only holds abstract binding declarations.
   */
  private TimelineModuleBinds_StatePollingService() {}

  @Binds
  @ClassKey(TimelineStatePollingService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindStatePollingServiceFactory(
      TimelineStatePollingServiceSubcomponent.Factory builder);

  /**
   * Lists no modules, so the service sees only bindings inherited from the parent component.
   */
  @Subcomponent
  public interface TimelineStatePollingServiceSubcomponent
      extends AndroidInjector<TimelineStatePollingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineStatePollingService> {}
  }
}
