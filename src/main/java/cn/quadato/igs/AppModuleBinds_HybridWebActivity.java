/*
 * Puts a factory for HybridWebActivity's subcomponent into the map of AndroidInjector factories
 * keyed by class; injecting such an activity looks up this entry and builds an injector for it.
 */
package cn.quadato.igs;

import cn.quadato.igs.module.hybrid.HybridWebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AppModuleBinds_HybridWebActivity.HybridWebActivitySubcomponent.class
)
@DaggerGenerated
public abstract class AppModuleBinds_HybridWebActivity {
  /**
   * Private constructor: the module is used only through its annotations and its abstract binding,
   * and is never created.
   */
  private AppModuleBinds_HybridWebActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(HybridWebActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HybridWebActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HybridWebActivitySubcomponent extends AndroidInjector<HybridWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HybridWebActivity> {
    }
  }
}
