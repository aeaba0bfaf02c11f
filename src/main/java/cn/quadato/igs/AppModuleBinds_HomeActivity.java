/*
 * Dagger module that adds HomeActivity to the class-keyed map of injector factories, so that an
 * instance of the activity can be injected through its own subcomponent.
 */
package cn.quadato.igs;

import cn.quadato.igs.module.home.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AppModuleBinds_HomeActivity.HomeActivitySubcomponent.class
)
@DaggerGenerated
public abstract class AppModuleBinds_HomeActivity {
  private AppModuleBinds_HomeActivity() {
  }

  /**
   * The method has no body: the given Factory is stored in the map under HomeActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
  }
}
