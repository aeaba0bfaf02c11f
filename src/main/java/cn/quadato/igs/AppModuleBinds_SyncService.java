/*
 * Binds SyncService's subcomponent factory into the class-keyed map of injector factories, so the
 * service's fields can be injected through its own subcomponent.
 */
package cn.quadato.igs;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AppModuleBinds_SyncService.SyncServiceSubcomponent.class
)
@DaggerGenerated
public abstract class AppModuleBinds_SyncService {
  private AppModuleBinds_SyncService() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyncService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SyncServiceSubcomponent extends AndroidInjector<SyncService> {
    /**
     * The factory takes the SyncService instance and returns the injector that fills it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncService> {
    }
  }
}
