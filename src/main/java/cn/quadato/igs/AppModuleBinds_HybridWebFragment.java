/*
 * Lets a HybridWebFragment be injected: its subcomponent's factory is bound into the class-keyed
 * injector map, and the subcomponent then fills the fragment's injected members.
 */
package cn.quadato.igs;

import cn.quadato.igs.module.hybrid.HybridWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AppModuleBinds_HybridWebFragment.HybridWebFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class AppModuleBinds_HybridWebFragment {
  private AppModuleBinds_HybridWebFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(HybridWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HybridWebFragmentSubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents so the parent component can create it; it injects only
   * HybridWebFragment.
   */
  @Subcomponent
  public interface HybridWebFragmentSubcomponent extends AndroidInjector<HybridWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HybridWebFragment> {
    }
  }
}
